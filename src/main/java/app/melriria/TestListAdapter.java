/*
 * RecyclerView adapter that shows paused tests, held as SavedTest items, as cards in savtstlay1
 * rows. The category picks a color from txtclrary for the name, date, card and icon tint, and it
 * picks an icon for categories 0 and 2 to 11; category 1 is drawn as category 0. Binding gives
 * each holder an ItemClickListener built with code 3. SavedMenuClickListener uses the context, db
 * and selectedPosition fields: it deletes rows through db and records the chosen position before
 * opening QuizScreen.
 */
package app.melriria;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenlaria.leaning.R;

import java.util.ArrayList;

import listeners.ItemClickListener;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;

public final class TestListAdapter extends Adapter {
    /**
     * activity and context hold the same Activity; SavedMenuClickListener casts context to
     * pautstScr.
     */
    public final Activity activity;
    public final Activity context;
    /**
     * Helper built with argument 0; SavedMenuClickListener opens it and deletes through its static
     * pauseDb handle.
     */
    public final BillingDbHelper db;
    public final String[] colors;
    /**
     * Set by SavedMenuClickListener before it reads the item to open; it stays 0 until then.
     */
    public int selectedPosition;
    public final ArrayList tests;

    public TestListAdapter(Activity activity, ArrayList tests) {
        this.activity = activity;
        this.context = activity;
        this.tests = tests;
        this.db = new BillingDbHelper(activity, 0);
        this.colors = activity.getResources().getStringArray(R.array.txtclrary);
    }

    @Override
    public final int getItemCount() {
        return this.tests.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        TestViewHolder testViewHolder = (TestViewHolder) holder;
        ArrayList tests = this.tests;
        int category = ((SavedTest) tests.get(position)).category;
        // Category 1 shares the look of category 0
        if (category == 1) {
            category = 0;
        }
        String testName = ((SavedTest) tests.get(position)).name;
        MaterialTextView nameView = testViewHolder.nameText;
        nameView.setText(testName);
        String[] colors = this.colors;
        nameView.setTextColor(Color.parseColor(colors[category]));
        nameView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), Typeface.NORMAL);
        int parseColor = Color.parseColor(colors[category]);
        MaterialCardView materialCardView = testViewHolder.card;
        materialCardView.setCardBackgroundColor(parseColor);
        String savedDate = ((SavedTest) tests.get(position)).date;
        MaterialTextView date = testViewHolder.dateText;
        date.setText(savedDate);
        date.setTextColor(Color.parseColor(colors[category]));
        ImageView imageView = testViewHolder.icon;
        // For a category outside 0 to 11 no icon is set, so a recycled row keeps its earlier icon;
        // the colors lookups above would already throw for a category beyond the array.
        if (category == 0) {
            imageView.setImageResource(R.drawable.twotone_people_black_24);
            imageView.setColorFilter(Color.parseColor(colors[category]));
        }
        if (category == 2) {
            imageView.setImageResource(R.drawable.twotone_engineering_black_24);
            imageView.setColorFilter(Color.parseColor(colors[category]));
        }
        if (category == 3) {
            imageView.setImageResource(R.drawable.twotone_palette_black_24);
            // This tint indexes colors with the item's original category rather than the local
            // value; for category 3 the two are equal, so the color matches the other branches.
            imageView.setColorFilter(Color.parseColor(colors[((SavedTest) tests.get(position)).category]));
        }
        if (category == 4) {
            imageView.setImageResource(R.drawable.twotone_brightness_5_black_24);
            imageView.setColorFilter(Color.parseColor(colors[category]));
        }
        if (category == 5) {
            imageView.setImageResource(R.drawable.twotone_local_dining_black_24);
            imageView.setColorFilter(Color.parseColor(colors[category]));
        }
        if (category == 6) {
            imageView.setImageResource(R.drawable.twotone_stream_black_24);
            imageView.setColorFilter(Color.parseColor(colors[category]));
        }
        if (category == 7) {
            imageView.setImageResource(R.drawable.twotone_flash_on_black_24);
            imageView.setColorFilter(Color.parseColor(colors[category]));
        }
        if (category == 8) {
            imageView.setImageResource(R.drawable.twotone_attach_money_black_24);
            imageView.setColorFilter(Color.parseColor(colors[category]));
        }
        if (category == 9) {
            imageView.setImageResource(R.drawable.twotone_spoke_black_24);
            imageView.setColorFilter(Color.parseColor(colors[category]));
        }
        if (category == 10) {
            imageView.setImageResource(R.drawable.twotone_insights_black_24);
            imageView.setColorFilter(Color.parseColor(colors[category]));
        }
        if (category == 11) {
            imageView.setImageResource(R.drawable.twotone_local_bar_black_24);
            imageView.setColorFilter(Color.parseColor(colors[category]));
        }
        // A new listener is attached on every bind because holders are recycled;
        // TestViewHolder.onClick forwards the row's position to it.
        testViewHolder.clickListener = new ItemClickListener(this, 3, testViewHolder);
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        // Inflates with the adapter's activity rather than the parent's context; attachToRoot is
        // false, so RecyclerView attaches the row itself.
        return new TestViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.savtstlay1, recyclerView, false));
    }
}
