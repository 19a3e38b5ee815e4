/*
 * Each click dispatches on index and casts target to the screen class that index expects, so the
 * pair passed to the constructor must match or the click throws ClassCastException. Indices
 * without a case, including 13, fall to default and do nothing here.
 */
package listeners;

import android.view.View;

import com.fenlaria.leaning.AbtScr;
import com.fenlaria.leaning.AnswScreen;
import com.fenlaria.leaning.MainActivity;
import com.fenlaria.leaning.RelMatch;
import com.fenlaria.leaning.Relpair;
import com.fenlaria.leaning.SavResScr;
import com.fenlaria.leaning.SubScr;
import com.fenlaria.leaning.pautstScr;

/**
 * One click handler for several screens, told apart by index. Indices 3 to 11 are the toolbar
 * navigation icons: each opens the drawer of the screen held in target. Index 13 only carries its
 * TestAdapter to TestHolder, which does its own routing.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public IndexedClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Screens name their drawer field either drawer or drawerLayout, but every case just opens
        // it.
        switch (index) {
            case 3: ((AbtScr) target).drawer.open(); break;
            case 4: ((AnswScreen) target).drawer.open(); break;
            case 5: ((MainActivity) target).drawer.open(); break;
            case 7: ((RelMatch) target).drawerLayout.open(); break;
            case 8: ((Relpair) target).drawer.open(); break;
            case 9: ((SavResScr) target).drawer.open(); break;
            case 10: ((SubScr) target).drawerLayout.open(); break;
            case 11: ((pautstScr) target).drawerLayout.open(); break;
            default: break;
        }
    }
}
