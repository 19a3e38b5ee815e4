/*
 * RecyclerView adapter that shows saved results as cards. Each ResultItem's category string is
 * parsed to an int, which indexes the txtclrary color array for the name, date, card background
 * and icon tint, and also picks one of twelve icons for categories 0 to 11. onCreateViewHolder
 * inflates a savtstlay1 row into a ResultViewHolder, and binding gives the holder an
 * ItemClickListener built with code 4. SavedMenuClickListener reads the activity, db and results
 * fields when it handles the saved-result menu.
 */
package app.melriria;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenlaria.leaning.R;

import java.util.ArrayList;

import listeners.ItemClickListener;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;

public final class ResultListAdapter extends Adapter {
    public final Activity activity;
    /**
     * Color strings from txtclrary, indexed by category; each entry must be a format that
     * Color.parseColor accepts.
     */
    public final String[] colors;
    /**
     * Helper for savdb.db; SavedMenuClickListener opens it through this field to delete a row.
     */
    public final SavedResultsDbHelper db;
    public final ArrayList results;
    /**
     * Holds only the most recently inflated row; each call to onCreateViewHolder overwrites it.
     */
    public View itemView;

    public ResultListAdapter(Activity activity, ArrayList results) {
        this.activity = activity;
        this.results = results;
        this.db = new SavedResultsDbHelper(activity);
        this.colors = activity.getResources().getStringArray(R.array.txtclrary);
    }

    @Override
    public final int getItemCount() {
        return this.results.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        ResultViewHolder resultViewHolder = (ResultViewHolder) holder;
        ArrayList results = this.results;
        // The category is stored as text; a non-numeric value throws NumberFormatException, and a
        // value beyond the colors array throws ArrayIndexOutOfBoundsException.
        int parseInt = Integer.parseInt(((ResultItem) results.get(position)).category);
        String title = ((ResultItem) results.get(position)).title;
        MaterialTextView nameView = resultViewHolder.nameText;
        nameView.setText(title);
        String[] colors = this.colors;
        nameView.setTextColor(Color.parseColor(colors[parseInt]));
        nameView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), Typeface.NORMAL);
        int parseColor = Color.parseColor(colors[parseInt]);
        MaterialCardView materialCardView = resultViewHolder.card;
        // The card background, name, date and icon tint all use the same color, colors[category].
        materialCardView.setCardBackgroundColor(parseColor);
        String savedDate = ((ResultItem) results.get(position)).date;
        MaterialTextView date = resultViewHolder.dateText;
        date.setText(savedDate);
        date.setTextColor(Color.parseColor(colors[parseInt]));
        ImageView imageView = resultViewHolder.icon;
        // For a category outside 0 to 11 no icon is set, so the view keeps the layout's icon or
        // the one from an earlier bind of a recycled row.
        if (parseInt == 1) {
            imageView.setImageResource(R.drawable.twotone_person_black_24);
            imageView.setColorFilter(Color.parseColor(colors[parseInt]));
        }
        if (parseInt == 0) {
            imageView.setImageResource(R.drawable.twotone_people_black_24);
            imageView.setColorFilter(Color.parseColor(colors[parseInt]));
        }
        if (parseInt == 2) {
            imageView.setImageResource(R.drawable.twotone_engineering_black_24);
            imageView.setColorFilter(Color.parseColor(colors[parseInt]));
        }
        if (parseInt == 3) {
            imageView.setImageResource(R.drawable.twotone_palette_black_24);
            imageView.setColorFilter(Color.parseColor(colors[parseInt]));
        }
        if (parseInt == 4) {
            imageView.setImageResource(R.drawable.twotone_brightness_5_black_24);
            imageView.setColorFilter(Color.parseColor(colors[parseInt]));
        }
        if (parseInt == 5) {
            imageView.setImageResource(R.drawable.twotone_local_dining_black_24);
            imageView.setColorFilter(Color.parseColor(colors[parseInt]));
        }
        if (parseInt == 6) {
            imageView.setImageResource(R.drawable.twotone_stream_black_24);
            imageView.setColorFilter(Color.parseColor(colors[parseInt]));
        }
        if (parseInt == 7) {
            imageView.setImageResource(R.drawable.twotone_flash_on_black_24);
            imageView.setColorFilter(Color.parseColor(colors[parseInt]));
        }
        if (parseInt == 8) {
            imageView.setImageResource(R.drawable.twotone_attach_money_black_24);
            imageView.setColorFilter(Color.parseColor(colors[parseInt]));
        }
        if (parseInt == 9) {
            imageView.setImageResource(R.drawable.twotone_spoke_black_24);
            imageView.setColorFilter(Color.parseColor(colors[parseInt]));
        }
        if (parseInt == 10) {
            imageView.setImageResource(R.drawable.twotone_insights_black_24);
            imageView.setColorFilter(Color.parseColor(colors[parseInt]));
        }
        if (parseInt == 11) {
            imageView.setImageResource(R.drawable.twotone_local_bar_black_24);
            imageView.setColorFilter(Color.parseColor(colors[parseInt]));
        }
        // A new listener is attached on every bind, because holders are recycled between
        // positions; ResultViewHolder.onClick calls its onItemClick.
        resultViewHolder.clickListener = new ItemClickListener(this, 4, resultViewHolder);
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        // attachToRoot is false, so the row takes the parent's layout params and RecyclerView
        // attaches it itself.
        View itemLayout = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.savtstlay1, recyclerView, false);
        this.itemView = itemLayout;
        return new ResultViewHolder(itemLayout);
    }
}
