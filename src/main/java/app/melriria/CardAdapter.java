package app.melriria;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlaria.leaning.R;

import java.util.ArrayList;

import w0.e1_2;
import w0.g0_2;

/**
 * Binds CardItem text into rmcard rows. The text is white, and both cards are tinted by the row's
 * position.
 */
public final class CardAdapter extends g0_2 {
   public final ArrayList items;
   public final Activity host;
    public final Activity themeContext;
    /**
     * Rows index this array by position with no wrap, so at most 37 rows can be bound.
     */
    public final String[] colors = {"#673AB7", "#3F51B5", "#009688", "#795548", "#607D8B", "#E91E63", "#F44336", "#673AB7", "#3F51B5", "#009688", "#795548", "#607D8B", "#E91E63", "#F44336", "#673AB7", "#3F51B5", "#009688", "#795548", "#607D8B", "#E91E63", "#F44336", "blue", "brown", "green", "black", "purple", "brown", "green", "black", "purple", "brown", "green", "black", "purple", "blue", "brown", "green"};

    public CardAdapter(final Activity host,final ArrayList items) {
        this.items=items;
        this.host=host;
        this.themeContext=host;
    }

    @Override
    public e1_2 e(final RecyclerView parent, final int i) {
        // The row is inflated against the parent without attaching; the list attaches it itself.
        final CardHolder holder = new CardHolder(LayoutInflater.from(this.host).inflate(R.layout.rmcard, parent, false));
        return holder;
    }

    @Override
    public void d(final e1_2 holder, final int releval) {
        ((CardHolder) holder).title.setText(d0.c_2.a(((CardItem) this.items.get(releval)).text,0));
        ((CardHolder) holder).title.setTextColor(themeContext.getResources().getColor(R.color.white,themeContext.getTheme()));
        ((CardHolder) holder).cardPrimary.setCardBackgroundColor(Color.parseColor(colors[releval]));
        ((CardHolder) holder).cardSecondary.setCardBackgroundColor(Color.parseColor(colors[releval]));
    }

    @Override
    public int a() {
        return this.items.size();
    }

    @Override
    public int c(final int position) {
        // Each position returns its own value.
        return position;
    }
}
