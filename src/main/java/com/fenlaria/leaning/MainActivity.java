/*
 * Builds the home screen: a toolbar and navigation drawer, then a list of tests read from the
 * testlist table and shown in a RecyclerView. Each item combines the table's second column with
 * labels, colors and descriptions from resource arrays, and a fixed relationship entry goes in
 * second place. Drawer selections arrive through SAVED, which opens other screens without
 * finishing this one, so it stays underneath them. onCreate also keeps a launch counter in shared
 * preferences that resets once it passes 40.
 */
package com.fenlaria.leaning;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Objects;

import listeners.IndexedClickListener;

import app.melriria.BillingDbHelper;
import billing.BillingManager;
import app.melriria.PpDatabaseHelper;
import app.melriria.SavedResultsDbHelper;
import app.melriria.TestAdapter;
import app.melriria.TestInfo;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class MainActivity extends AppCompatActivity {
    public PpDatabaseHelper dbHelper;
    /**
     * Holds this same instance, and the adapter is built with it.
     */
    public MainActivity activity;
    public TestAdapter adapter;
    /**
     * Filled in onCreate from the database cursor; the adapter is handed this list before it is
     * filled.
     */
    public final ArrayList<TestInfo> items = new ArrayList<>();
    /**
     * Counts onCreate runs and is saved under vcount; it resets to 0 once it passes 40.
     */
    public int viewCount;
    /**
     * Saved under rev1; onCreate only reads it back and writes it again, setting it to 0 when the
     * counter resets.
     */
    public int reviewed;
    public DrawerLayout drawer;
    public ActionBarDrawerToggle drawerToggle;
    public MaterialToolbar toolbar;
    public SharedPreferences preferences;
    public String[] payLabels;
    public String[] descriptions;
    public String[] colors;
    public int[] images;
    public RecyclerView recyclerview;

    /**
     * Each matching id starts its screen and closes the drawer; the home item only closes the
     * drawer, as this is the home screen. No branch finishes this activity.
     */
    public void SAVED(MenuItem snv) {

        if (snv.getItemId() == R.id.relmatst) {
            startActivity(new Intent(this, RelMatch.class));
            drawer.closeDrawers();
        }
        if (snv.getItemId() == R.id.savedtsts) {
            startActivity(new Intent(this, SavResScr.class));
            drawer.closeDrawers();
        }
        if (snv.getItemId() == R.id.pausedtsts) {
            startActivity(new Intent(this, pautstScr.class));
            drawer.closeDrawers();
        }
        if (snv.getItemId() == R.id.nav_home) {
            drawer.closeDrawers();
        }
        if ((snv.getItemId() == R.id.abtbtn)){
            startActivity(new Intent(this, AbtScr.class));
            drawer.closeDrawers();}


        if ((snv.getItemId() == R.id.subbtn)){
            startActivity(new Intent(this, SubScr.class));
          drawer.closeDrawers();}


    }


    @Override
    public final void onCreate(Bundle saveddevinstanc) {
        super.onCreate(saveddevinstanc);
        setContentView(R.layout.activity_main);
        activity = this;
        NavigationView navigationView = findViewById(R.id.navigation_view);
        navigationView.inflateHeaderView(R.layout.headlay);
        this.toolbar = (MaterialToolbar) findViewById(R.id.maintool);
        toolbar.setTitleCentered(true);
        this.toolbar.setTitleTextColor(getResources().getColor(R.color.white, getTheme()));
        setSupportActionBar(this.toolbar);
        this.drawer = (DrawerLayout) findViewById(R.id.drawer1);
        this.drawer.setScrimColor(getResources().getColor(R.color.transparen, getTheme()));
        this.drawer.setBackgroundColor(getResources().getColor(R.color.purple_500, getTheme()));
        this.drawer.setDrawerElevation(1.0f);
        DrawerLayout drawerLayout = this.drawer;
        this.drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.nav_open, R.string.nav_close);
        this.drawer.addDrawerListener(this.drawerToggle);
        this.drawerToggle.syncState();
        ActionBar supportActionBar=getSupportActionBar();
        Objects.requireNonNull(supportActionBar).setDisplayHomeAsUpEnabled(true);
        this.toolbar.setNavigationIcon(R.drawable.outline_menu_white_24);
        this.toolbar.setNavigationIconTint(getResources().getColor(R.color.white, getTheme()));
        // Index 5 is passed here, while the about screen passes 3 to the same listener type.
        this.toolbar.setNavigationOnClickListener(new IndexedClickListener(5, this));

        this.dbHelper = new PpDatabaseHelper(this);
        // These helpers and the billing manager below are built without keeping a reference;
        // clearProducts is the only call made on any of them.
        new SavedResultsDbHelper(this);
        new BillingDbHelper(this, 0);
        new BillingDbHelper(this, 1).clearProducts();
        this.descriptions = getResources().getStringArray(R.array.testdescval);
        this.colors = getResources().getStringArray(R.array.txtclrary);
        this.payLabels = getResources().getStringArray(R.array.tpaylist);
        this.images = getResources().getIntArray(R.array.tstimage12);
        RecyclerView rcv = findViewById(R.id.recy1);
        this.recyclerview = rcv;
        rcv.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerview.setItemAnimator(new DefaultItemAnimator());
        // The adapter is created before the list is filled and is attached to the RecyclerView
        // only afterwards.
        this.adapter = new TestAdapter(this.activity, this.items);
        this.preferences = getSharedPreferences("leaningshard", MODE_PRIVATE);
        new BillingManager(this, this);
        this.items.clear();
///database

        PpDatabaseHelper.openDatabase();
        Cursor data = PpDatabaseHelper.database.rawQuery("SELECT * FROM testlist", null);
        this.dbHelper.close();

        // The first row yields one item, then a fixed relationship item is inserted second, then
        // each later row adds one item. Row n (n >= 1) reads payLabels[n] and descriptions[n] but
        // colors[n+1] and images[n+1]. With 3 rows: row0 uses colors[0], relationship uses
        // colors[1], row1 uses colors[2], row2 uses colors[3]. For r rows, payLabels and
        // descriptions need at least r entries and colors and images need r+1, or indexing throws
        // ArrayIndexOutOfBoundsException.
        if (data.moveToFirst()) {
            // image entries are read but not passed on to the items
            String payLabel = this.payLabels[0];
            String name = data.getString(1);
            int color = Color.parseColor(this.colors[0]);
            String description = this.descriptions[0];
            int image = this.images[0];
            this.items.add(new TestInfo(payLabel, name, color, description));
            // The relationship item reuses the first pay label instead of taking one of its own.
            String relationPayLabel = this.payLabels[0];
            int relationColor = Color.parseColor(this.colors[1]);
            int relationImage = this.images[1];
            // The relationship item's name and description are fixed strings, not values read from
            // the database.
            this.items.add(new TestInfo(relationPayLabel, "RELATIONSHIP LEANING", relationColor, "Dynamics of the Relationship"));
            // Starts at 1 because the relationship item took colors[1]; count follows the later
            // rows so that they index payLabels and descriptions from 1.
            int colorIndex = 1;
            int count = 0;
            while (data.moveToNext()) {
                count++;
                colorIndex++;
                String nextPayLabel = this.payLabels[count];
                String nextName = data.getString(1);
                int nextColor = Color.parseColor(this.colors[colorIndex]);
                String nextDescription = this.descriptions[count];
                int nextImage = this.images[colorIndex];
                this.items.add(new TestInfo(nextPayLabel, nextName, nextColor, nextDescription));
            }
        }
        data.close();
        // With an empty table no items are added and no adapter is attached, so the list stays
        // blank.
        if (this.items.size() >= 1) {
            this.recyclerview.setAdapter(this.adapter);
        }
        // A stored vcount of 5 becomes 6 and is saved with rev1 unchanged; a stored 40 becomes 41,
        // which is over 40, so both values are saved as 0.
        this.viewCount = this.preferences.getInt("vcount", 0);
        this.reviewed = this.preferences.getInt("rev1", 0);
        int i = this.viewCount + 1;
        this.viewCount = i;
        if (i > 40) {
            this.reviewed = 0;
            // reviewed was just set to 0, so this also resets viewCount to 0.
            this.viewCount = this.reviewed;
        }
        SharedPreferences.Editor anedit = this.preferences.edit();
        anedit.putInt("vcount", this.viewCount);
        anedit.putInt("rev1", this.reviewed);
        // apply saves both values in one edit and writes them to disk asynchronously.
        anedit.apply();
    }
}
