/*
 * Holds the icon, name, date and card views of one savtstlay1 row and registers itself as the
 * row's click handler. Each tap forwards the adapter position to the clickListener that
 * TestListAdapter assigns at bind time.
 */
package app.melriria;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenlaria.leaning.R;

import listeners.ItemClickListener;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class TestViewHolder extends ViewHolder implements View.OnClickListener {
    /**
     * Assigned by TestListAdapter.onBindViewHolder and replaced on every rebind.
     */
    public ItemClickListener clickListener;
    public final MaterialCardView card;
    public final MaterialTextView dateText;
    public final ImageView icon;
    public final MaterialTextView nameText;

    public TestViewHolder(View view) {
        super(view);
        this.icon = (ImageView) view.findViewById(R.id.tsticon1);
        this.nameText = (MaterialTextView) view.findViewById(R.id.tstnam);
        this.dateText = (MaterialTextView) view.findViewById(R.id.tstrstdt);
        this.card = (MaterialCardView) view.findViewById(R.id.boxbandid1);
        view.setOnClickListener(this);
    }

    /**
     * getAdapterPosition returns -1 (NO_POSITION) while the row has no position, for example
     * during removal, and that value is passed on unchanged.
     */
    @Override
    public final void onClick(View view) {
        // Passes the adapter position to the listener set at bind time.
        this.clickListener.onItemClick(getAdapterPosition());
    }
}
