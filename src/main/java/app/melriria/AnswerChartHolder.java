/*
 * Looks up, once per inflated anslay1 row, the title text, the bar chart and the two cards that
 * AnswerChartAdapter fills on each bind.
 */
package app.melriria;

import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenlaria.leaning.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class AnswerChartHolder extends ViewHolder {
    public final MaterialTextView title;
   public final BarChart chart;
    public final MaterialCardView cardPrimary;public final MaterialCardView cardSecondary;
    /**
     * The row view must contain all four ids; the casts assume these widget types.
     */
    public AnswerChartHolder(final View v) {
        super(v);
        this.title = (MaterialTextView) v.findViewById(R.id.ansseg);
        this.chart = (BarChart) v.findViewById(R.id.ourBarChartlay);
        this.cardPrimary=(MaterialCardView) v.findViewById(R.id.anslin);
        this.cardSecondary=(MaterialCardView) v.findViewById(R.id.anslin2);
    }
}
