// Stand-in for MPAndroidChart's BarChart: keeps the data it is given and draws plain bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends View {
    private final Paint paint = new Paint();
    private BarData data;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
    }

    public BarData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Null or empty data draws nothing, where MPAndroidChart shows its no-data text. No axes,
        // labels or legend are drawn at all.
        if (data == null || data.set.entries.isEmpty()) return;
        float max = 1;
        for (BarEntry e : data.set.entries) max = Math.max(max, e.y);
        float w = (float) getWidth() / data.set.entries.size();
        List<Integer> colors = data.set.getColors();
        for (int i = 0; i < data.set.entries.size(); i++) {
            BarEntry e = data.set.entries.get(i);
            paint.setColor(colors.isEmpty() ? 0xFF444444 : colors.get(i % colors.size()));
            canvas.drawRect(i * w + 2, getHeight() * (1 - e.y / max), (i + 1) * w - 2, getHeight(), paint);
        }
    }
}
