/*
 * Looks up the rmcard row's text view and its two cards once, so CardAdapter can set text and
 * colors on each bind without searching the view again.
 */
package app.melriria;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenlaria.leaning.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class CardHolder extends ViewHolder {
    public final MaterialTextView title;
    public final MaterialCardView cardPrimary;public final MaterialCardView cardSecondary;
    public CardHolder(final View v) {
        super(v);
        this.title = (MaterialTextView) v.findViewById(R.id.rmcardview);
        this.cardPrimary=(MaterialCardView) v.findViewById(R.id.anslin1);
        this.cardSecondary=(MaterialCardView) v.findViewById(R.id.anslin12);
    }
}
