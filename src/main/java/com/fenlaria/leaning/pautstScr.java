/*
 * Lists the tests stored in the savepaus table and shows a placeholder message when there are
 * none. onCreate sets up the toolbar, drawer and RecyclerView, builds a TestListAdapter over the
 * pausedTests list, then calls loadPausedTests, which refills that same list from the database and
 * chooses whether the list or the empty view is visible. SAVED routes drawer taps to other
 * screens, finishing this one, except the paused-tests item, which only closes the drawer.
 */
package com.fenlaria.leaning;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Objects;

import listeners.IndexedClickListener;

import app.melriria.BillingDbHelper;
import app.melriria.TestListAdapter;
import app.melriria.SavedTest;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class pautstScr extends AppCompatActivity {

    public MaterialToolbar toolbar;
    public MaterialTextView emptyView;
    public RecyclerView recyclerView;
    public TestListAdapter adapter;
    public BillingDbHelper dbHelper;
    public ActionBarDrawerToggle drawerToggle;
    public DrawerLayout drawerLayout;
    /**
     * Final and shared with the adapter; loadPausedTests refills it in place, so the adapter
     * always sees the current rows through the same reference.
     */
    public final ArrayList<SavedTest> pausedTests = new ArrayList<>();

    public void SAVED(MenuItem item) {

        if (item.getItemId() == R.id.relmatst) {
            Intent relOpen = new Intent(pautstScr.this, RelMatch.class);
            startActivity(relOpen);
            drawerLayout.closeDrawers();
            finish();
        }

        if (item.getItemId() == R.id.savedtsts) {
            Intent newIntent = new Intent(pautstScr.this, SavResScr.class);
            startActivity(newIntent);
            drawerLayout.closeDrawers();
            finish();
        }

        if (item.getItemId() == R.id.pausedtsts) {
            drawerLayout.closeDrawers();
        }

        if (item.getItemId() == R.id.nav_home) {
            drawerLayout.closeDrawers();
            finish();
        }

        if (item.getItemId() == R.id.abtbtn) {
            Intent abtIntent = new Intent(pautstScr.this, AbtScr.class);
            startActivity(abtIntent);
            drawerLayout.closeDrawers();
            finish();
        }
        
        if (item.getItemId() == R.id.subbtn) {
            Intent newIntent = new Intent(pautstScr.this, SubScr.class);
            startActivity(newIntent);
            drawerLayout.closeDrawers();
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paulstvw);

        // Passes 0 where SubScr passes 1 to the same constructor.
        dbHelper = new BillingDbHelper(this, 0);

        toolbar = findViewById(R.id.pautool);
        toolbar.setTitleCentered(true);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white, getTheme()));
        toolbar.setSubtitle(R.string.paused);
        toolbar.setSubtitleCentered(true);
        toolbar.setSubtitleTextColor(getResources().getColor(R.color.white, getTheme()));
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawer3);
        drawerLayout.setScrimColor(getResources().getColor(R.color.transparen, getTheme()));

        drawerLayout.setBackgroundColor(getResources().getColor(R.color.purple_500, getTheme()));

        drawerToggle = new ActionBarDrawerToggle(pautstScr.this, drawerLayout, R.string.nav_open, R.string.nav_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationIcon(R.drawable.outline_menu_white_24);
        toolbar.setNavigationIconTint(getResources().getColor(R.color.white, getTheme()));
        // Taps on the menu icon go to IndexedClickListener with index 11 instead of the drawer
        // toggle.
        toolbar.setNavigationOnClickListener(new IndexedClickListener(11, pautstScr.this));

        recyclerView = findViewById(R.id.rcpaulst);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is built now but attached to the RecyclerView only once at least one row has
        // loaded.
        adapter = new TestListAdapter(this, pausedTests);

        emptyView = findViewById(R.id.nopauv);

        loadPausedTests();
    }

    public final void loadPausedTests() {
        // Clearing first keeps repeated calls from showing each row twice.
        pausedTests.clear();
        dbHelper.openPurchaseDatabase();
        // Reads from the static BillingDbHelper.pauseDb that openPurchaseDatabase opened just
        // above.
        Cursor cursorPaused = BillingDbHelper.pauseDb.rawQuery("SELECT * FROM savepaus", null);
        dbHelper.close();

        if (cursorPaused.moveToFirst()) {
            // The do-while after moveToFirst visits each row exactly once, the first included;
            // columns 0 to 4 are read as strings and column 5 as an int, in SavedTest's
            // constructor order.
            do {
                pausedTests.add(new SavedTest(
                        cursorPaused.getString(0),
                        cursorPaused.getString(1),
                        cursorPaused.getString(2),
                        cursorPaused.getString(3),
                        cursorPaused.getString(4),
                        cursorPaused.getInt(5)
                ));
            } while (cursorPaused.moveToNext());
        }
        // Safe to close here because every value has already been copied into SavedTest objects.
        cursorPaused.close();

        // The checks cover size above 0 and below 1, so exactly one of the two blocks runs; with
        // three rows the list shows, with zero rows the message shows.
        if (pausedTests.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(adapter);
            emptyView.setVisibility(View.GONE);
        }
        if (pausedTests.size() < 1) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            // The message is a literal string, so it is not taken from the app's string resources.
            emptyView.setText("Your Paused tests will show here");
        }
    }
}
