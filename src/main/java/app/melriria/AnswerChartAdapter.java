/*
 * Binds QuestionSet rows into anslay1 cards. Each row shows its HTML title in white on a
 * background picked by position from colors. At most one row at a time shows a bar chart of its
 * set's entries. The chartShown field persists across binds, so the first non-empty row to be
 * bound claims the chart and keeps it. Every position is its own view type, so each row gets a
 * holder created for it.
 */
package app.melriria;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaria.leaning.R;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;

public final class AnswerChartAdapter extends Adapter {
    public final ArrayList items;
    public final Activity themeContext;
   public final Activity host;
   /**
    * Indexed directly by row position with no wrap-around, so positions must stay below its 37
    * entries.
    */
   public final String[] colors = { "#673AB7", "#3F51B5", "#009688", "#795548", "#607D8B", "#E91E63", "#F44336", "#673AB7", "#3F51B5", "#009688", "#795548", "#607D8B", "#E91E63", "#F44336", "#673AB7", "#3F51B5", "#009688", "#795548", "#607D8B", "#E91E63", "#F44336", "blue", "brown", "green", "black", "purple", "brown", "green", "black", "purple", "brown", "green", "black", "purple", "blue", "brown", "green" };

    public AnswerChartAdapter(final Activity host, final ArrayList items) {
        this.host = host;
        this.themeContext = host;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(final android.view.ViewGroup parent, final int i) {
        // attachToRoot is false because RecyclerView adds the row view to parent itself.
        final AnswerChartHolder holder = new AnswerChartHolder(LayoutInflater.from(this.host).inflate(R.layout.anslay1, parent, false));
        this.holder = holder;
        return holder;
    }

    // The chart is shown on one row only, the first that has answer data; chartShown holds that
    // row's position plus one, so a rebind of the same row shows it again.
    public ArrayList seenAnswers;public int chartShown=0;
    // Last holder created.
    public AnswerChartHolder holder;
    @Override
    public void onBindViewHolder(final ViewHolder holder1, final int i) {
        final AnswerChartHolder holder = (AnswerChartHolder) holder1;
        final int testType=((QuestionSet) this.items.get(i)).testType;
        // A fresh empty list on every bind, so the equals test below passes only for a row whose
        // entries are non-empty.
        seenAnswers=new ArrayList<>();
        holder.title.setText(HtmlCompat.fromHtml(((QuestionSet) items.get(i)).title,HtmlCompat.FROM_HTML_MODE_LEGACY));
        holder.title.setTextColor(themeContext.getResources().getColor(R.color.white,themeContext.getTheme()));
        holder.title.setBackgroundColor((Color.parseColor(colors[i])));
        holder.cardPrimary.setCardBackgroundColor(Color.parseColor(colors[i]));
        holder.cardSecondary.setCardBackgroundColor(Color.parseColor(colors[i]));

        // For the first row of test 1 or 9, only the centered title changes anything here; the
        // card colors repeat those set above.
        if(i==0) {
            if (testType == 1 || testType == 9) {
                holder.cardPrimary.setCardBackgroundColor(Color.parseColor(colors[i]));
                holder.cardSecondary.setCardBackgroundColor(Color.parseColor(colors[i]));
                holder.title.setGravity(Gravity.CENTER);
            }
        }
        else {
            holder.title.setTextColor(themeContext.getResources().getColor(R.color.white,themeContext.getTheme()));
            holder.cardPrimary.setCardBackgroundColor(Color.parseColor(colors[i]));
            holder.cardSecondary.setCardBackgroundColor(Color.parseColor(colors[i]));
        }

        holder.chart.setVisibility(View.GONE);
        // Example: row 0 has no entries and is skipped, leaving chartShown at 0. Row 1 has
        // entries, so chartShown becomes 2 and its chart appears. Row 3 then fails both tests and
        // stays hidden. A later rebind of row 1 matches 2 == 1 + 1 and shows the chart again.
        if ((chartShown== 0 || chartShown == i + 1) && !((QuestionSet) items.get(i)).items.equals(seenAnswers)) {
            chartShown = i + 1;
            holder.chart.setVisibility(View.VISIBLE);
            final BarDataSet barDataSet1 = new BarDataSet(((QuestionSet) items.get(i)).items);

            final int[] colusd=ColorTemplate.COLORFUL_COLORS;
            // This local list shadows the colors field for the rest of the block; each bar takes
            // the palette color at its index, wrapping around.
            final ArrayList<Integer> colors = new ArrayList<>();
            for (final int c : colusd) colors.add(c);
            barDataSet1.setColors(colors);
            final BarData theData = new BarData(barDataSet1);
            holder.chart.setData(theData);
            holder.chart.invalidate();
        }
        else{
            holder.chart.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Returning the position makes every row a separate view type, so a holder built for one
        // position is never rebound to another, and the i passed to onCreateViewHolder equals that
        // position.
        return position;
    }

}
