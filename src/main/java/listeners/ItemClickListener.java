/*
 * onItemClick picks the menu and the row's id from the adapter's list according to kind. It then
 * hands both to a new SavedMenuClickListener and shows the popup anchored on the tapped row.
 */
package listeners;

import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.melriria.ResultItem;
import app.melriria.ResultListAdapter;
import app.melriria.SavedMenuClickListener;
import app.melriria.SavedTest;
import app.melriria.TestListAdapter;

import com.fenlaria.leaning.R;

/**
 * Opens the popup menu of a row in a saved list. Kind 3 is a paused test (resume or delete), kind
 * 4 a saved result (show or delete); the choice goes to SavedMenuClickListener with the row's id.
 */
public final class ItemClickListener {
    public final Adapter adapter;
    public final int kind;
    public final ViewHolder holder;

    public ItemClickListener(Adapter adapter, int kind, ViewHolder holder) {
        this.adapter = adapter;
        this.kind = kind;
        this.holder = holder;
    }

    public void onItemClick(int position) {
        PopupMenu popup = new PopupMenu(holder.itemView.getContext(), holder.itemView);
        String id;
        if (kind == 3) {
            popup.inflate(R.menu.paused_popup);
            id = ((SavedTest) ((TestListAdapter) adapter).tests.get(position)).id;
        } else {
            popup.inflate(R.menu.saved_popup);
            id = ((ResultItem) ((ResultListAdapter) adapter).results.get(position)).id;
        }
        // The id must be a decimal number, or parseInt throws NumberFormatException. Kind 3 is
        // passed on as 0 and every other kind as 1.
        popup.setOnMenuItemClickListener(new SavedMenuClickListener(adapter, position, Integer.parseInt(id), kind == 3 ? 0 : 1));
        popup.show();
    }
}
