/*
 * Feeds TextItem entries into rmcard rows through CardHolder, parsing each text as legacy-mode
 * HTML before display. Holders are created per position because every position is its own view
 * type.
 */
package app.melriria;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaria.leaning.R;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;

/**
 * Binds TextItem text into rmcard rows. The text is white, and both cards are tinted by the row's
 * position.
 */
public final class CardAdapter extends Adapter {
   public final ArrayList items;
   public final Activity host;
    public final Activity themeContext;
    /**
     * Indexed directly by position, so the list can have at most 37 items.
     */
    public final String[] colors = {"#673AB7", "#3F51B5", "#009688", "#795548", "#607D8B", "#E91E63", "#F44336", "#673AB7", "#3F51B5", "#009688", "#795548", "#607D8B", "#E91E63", "#F44336", "#673AB7", "#3F51B5", "#009688", "#795548", "#607D8B", "#E91E63", "#F44336", "blue", "brown", "green", "black", "purple", "brown", "green", "black", "purple", "brown", "green", "black", "purple", "blue", "brown", "green"};

    public CardAdapter(final Activity host,final ArrayList items) {
        this.items=items;
        this.host=host;
        // host and themeContext are the same activity; the first inflates rows, the second
        // resolves the white text color.
        this.themeContext=host;
    }

    @Override
    public ViewHolder onCreateViewHolder(final android.view.ViewGroup parent, final int i) {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        final CardHolder holder = new CardHolder(LayoutInflater.from(this.host).inflate(R.layout.rmcard, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ((CardHolder) holder).title.setText(HtmlCompat.fromHtml(((TextItem) this.items.get(position)).text,HtmlCompat.FROM_HTML_MODE_LEGACY));
        ((CardHolder) holder).title.setTextColor(themeContext.getResources().getColor(R.color.white,themeContext.getTheme()));
        ((CardHolder) holder).cardPrimary.setCardBackgroundColor(Color.parseColor(colors[position]));
        ((CardHolder) holder).cardSecondary.setCardBackgroundColor(Color.parseColor(colors[position]));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // One view type per position, so RecyclerView keeps a separate holder pool for each row
        // and never rebinds a holder to another position.
        return position;
    }
}
