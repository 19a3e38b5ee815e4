// Stand-in for MPAndroidChart's BarChart: keeps the data it is given and draws plain bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import h1.a_2;
import h1.c_2;

public class BarChart extends View {
    private final Paint paint = new Paint();
    private a_2 data;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(a_2 data) {
        this.data = data;
    }

    public a_2 getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.set.entries.isEmpty()) return;
        float max = 1;
        for (c_2 e : data.set.entries) max = Math.max(max, e.y);
        float w = (float) getWidth() / data.set.entries.size();
        for (int i = 0; i < data.set.entries.size(); i++) {
            c_2 e = data.set.entries.get(i);
            paint.setColor(data.set.a.isEmpty() ? 0xFF444444 : data.set.a.get(i % data.set.a.size()));
            canvas.drawRect(i * w + 2, getHeight() * (1 - e.y / max), (i + 1) * w - 2, getHeight(), paint);
        }
    }
}
