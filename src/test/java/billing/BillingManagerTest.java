/*
 * Drives real screens under Robolectric and reads subdb.db directly to check what billing stored.
 * Each test starts and ends with c_2.clearOwned(). The owned-subscription test calls c_2.setOwned
 * before the first screen is built.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import app.melriria.BillingDbHelper;
import c1.c_2;
import androidx.recyclerview.widget.RecyclerView;
import com.fenlaria.leaning.MainActivity;
import com.fenlaria.leaning.QuizScreen;
import com.fenlaria.leaning.R;
import com.fenlaria.leaning.SubScr;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Paid tests and the subscription screen, unpaid and with a test purchase. */
@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

    @Before
    @After
    public void storeOwnsNothing() {
        c_2.clearOwned();
    }

    private static Cursor query(final String sql) {
        // A fresh helper calls openPurchaseDatabase before every query, so subDb is ready even
        // when no screen has opened it.
        new BillingDbHelper(RuntimeEnvironment.getApplication(), 1).openPurchaseDatabase();
        return BillingDbHelper.subDb.rawQuery(sql, null);
    }

    private static int count(final String sql) {
        final Cursor c = query(sql);
        final int n = c.getCount();
        c.close();
        return n;
    }

    private static int bactive() {
        final Cursor c = query("SELECT bactive FROM buytabl");
        // Exactly one buytabl row is required, whatever the purchase state.
        assertEquals(1, c.getCount());
        c.moveToFirst();
        final int value = c.getInt(0);
        c.close();
        return value;
    }

    /** Taps row position of the main list, as a user would, and returns the intent it started. */
    private static Intent tapMainRow(final int position) {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView list = main.findViewById(R.id.recy1);
        // A RecyclerView only creates holders for laid-out rows, so the list is measured and laid
        // out by hand. The 5000-pixel height keeps rows 5 and 11 inside the laid-out area.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        // findViewHolderForAdapterPosition returns null for a row outside the laid-out area, which
        // would fail here.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void unpaid_paidTestOpensSubScr_whichShowsProductsAndSubscribeBuysNothing() {
        // Row 5 is a paid test: with nothing owned it must open SubScr instead of QuizScreen.
        final Intent opened = tapMainRow(5);
        assertEquals(SubScr.class.getName(), opened.getComponent().getClassName());
        final SubScr screen = Robolectric.buildActivity(SubScr.class, opened).setup().get();

        assertEquals(1, count("SELECT * FROM prodtab WHERE productId = 'leansubyr' AND ptype = 'subs'"));
        assertEquals(1, count("SELECT * FROM prodtab WHERE productId = 'leanprime' AND ptype = 'inapp'"));
        assertEquals("Subscribe", screen.subscribeButton.getText().toString());
        assertEquals("Buy", screen.buyButton.getText().toString());
        assertFalse(screen.subsOwnedView.getText().toString().contains("Already Owned"));
        assertFalse(screen.productOwnedView.getText().toString().contains("Already Owned"));

        // performClick returns true only when a click listener ran.
        assertTrue(screen.subscribeButton.performClick());
        assertTrue(screen.buyButton.performClick());
        final c_2 store = screen.billingManager.billingClient;
        assertTrue(store.calls.contains("query subs leansubyr"));
        assertTrue(store.calls.contains("flow leansubyr"));
        assertTrue(store.calls.contains("flow leanprime"));
        // Starting the purchase flows buys nothing, so the state stays 0 and purtab stays empty.
        assertEquals(0, bactive());
        assertEquals(0, count("SELECT * FROM purtab"));
        // Row 11 is another paid test that must also lead to SubScr.
        assertEquals(SubScr.class.getName(), tapMainRow(11).getComponent().getClassName());
    }

    @Test
    public void ownedSubscription_isRecordedShownAndOpensPaidTest() {
        c_2.setOwned("leansubyr", "subs");

        final Intent opened = tapMainRow(5);
        assertEquals(QuizScreen.class.getName(), opened.getComponent().getClassName());
        // The quiz learns which test to run from the tstnum extra, here the tapped row 5.
        assertEquals(5, opened.getIntExtra("tstnum", 0));
        assertEquals(1, bactive());
        assertEquals(1, count("SELECT * FROM purtab WHERE productId = 'leansubyr' AND ptype = 'subs'"));

        // Built without an intent: the owned state has to come from the store and the database,
        // not from extras.
        final SubScr screen = Robolectric.buildActivity(SubScr.class).setup().get();
        // An owned subscription hides its button and marks its text as Already Owned.
        assertEquals(View.GONE, screen.subscribeButton.getVisibility());
        assertTrue(screen.subsOwnedView.getText().toString().startsWith("Already Owned"));
    }
}
