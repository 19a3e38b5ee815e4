/*
 * Lists every row of the saveres table as ResultItem cards, or shows an empty-state message when
 * there are none. onCreate sets up the toolbar, navigation drawer and RecyclerView, builds the
 * adapter over results2displayResults, then calls loadSavedResults. That method rebuilds the list
 * from the database and switches visibility between the list and the message view. SAVED routes
 * drawer selections to other screens, finishing this one for each except the saved-results item.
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

import androidx.appcompat.app.ActionBar;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Objects;

import listeners.IndexedClickListener;

import app.melriria.ResultListAdapter;
import app.melriria.ResultItem;
import app.melriria.SavedResultsDbHelper;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class SavResScr extends AppCompatActivity {
    public ActionBarDrawerToggle drawerToggle;
    public SavedResultsDbHelper dbhelper;
    public ResultListAdapter adapter;
    public RecyclerView recyclerView;
    public MaterialTextView totalTVw;
    public MaterialToolbar toolbar;
    public DrawerLayout drawer;
    /**
     * Returns true for each handled id and false otherwise; the saved-tests item only closes the
     * drawer, since this screen already shows saved results.
     */
    public boolean SAVED(MenuItem item) {
        int val = item.getItemId();

        if(val == R.id.relmatst){
            startActivity(new Intent(SavResScr.this, RelMatch.class));
            drawer.closeDrawers();finish();

            return true;
        }
        if(val == R.id.savedtsts){
            drawer.closeDrawers();
            return true;
        }
        if(val == R.id.pausedtsts){
            startActivity(new Intent(SavResScr.this, pautstScr.class));
            drawer.closeDrawers();finish();
            return true;
        }
        if(val == R.id.nav_home){
            drawer.closeDrawers();finish();
            return true;
        }
        if(val == R.id.abtbtn) {
            startActivity(new Intent(SavResScr.this, AbtScr.class));
            drawer.closeDrawers();
            finish();
            return true;
        }
        if(val == R.id.subbtn){
            startActivity(new Intent(SavResScr.this, SubScr.class));
            drawer.closeDrawers();
            finish();
            return true;
        }

        return false;

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.savlist);


        // Kept for loadSavedResults, which opens the database through it and then queries the
        // static SavedResultsDbHelper.database.
        dbhelper = new SavedResultsDbHelper(SavResScr.this);


        toolbar = findViewById(R.id.savtool);
        toolbar.setTitleCentered(true);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white, getTheme()));

        toolbar.setSubtitle(R.string.results);
        toolbar.setSubtitleTextColor(getResources().getColor(R.color.white, getTheme()));
        toolbar.setSubtitleCentered(true);

        setSupportActionBar(toolbar);

        drawer =  findViewById(R.id.drawer4);
        drawer.setScrimColor(getResources().getColor(R.color.transparen,getTheme()));
        drawer.setBackgroundColor(getResources().getColor(R.color.purple_500,getTheme()));
        drawerToggle = new ActionBarDrawerToggle(SavResScr.this, drawer, R.string.nav_open, R.string.nav_close);
        drawer.addDrawerListener(drawerToggle);


        drawerToggle.syncState();

        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.outline_menu_white_24);
        toolbar.setNavigationIconTint(getResources().getColor(R.color.white,getTheme()));

        toolbar.setNavigationOnClickListener(new IndexedClickListener(9,SavResScr.this));



        recyclerView = findViewById(R.id.rcsavlst);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(animator);
        // results2displayResults is declared at the end of the class but is already set, because
        // field initialisers run at construction, before onCreate.
        adapter = new ResultListAdapter(this, results2displayResults);



        totalTVw = findViewById(R.id.nosavv);

        loadSavedResults();




    }
    //load saved results

    public final void loadSavedResults() {
        // Clearing first means each call replaces the list contents instead of appending
        // duplicates of rows already shown.
        results2displayResults.clear();
        //saved results
        dbhelper.openDatabase();
        Cursor cursor = SavedResultsDbHelper.database.rawQuery("SELECT * FROM saveres", null);
        dbhelper.close();
        results2displayResults.clear();




        // Columns 0 to 5 are read by position as strings and passed in that order to ResultItem,
        // so the table's column order must match those arguments.
        if(cursor.moveToFirst()){
                do{
                    //do for each
                    String id = cursor.getString(0);
                    String category = cursor.getString(1);
                    String title = cursor.getString(2);
                    String date = cursor.getString(3);
                    String answerText = cursor.getString(4);
                    String answerIds = cursor.getString(5);
                    results2displayResults.add(new ResultItem(id,category,title,date,answerText,answerIds));
                }
                while (cursor.moveToNext());
            }
        cursor.close();

       // Exactly one of the two branches runs: a non-empty list shows the RecyclerView and
       // attaches the adapter; an empty one hides it and shows R.string.nosavtxt in totalTVw.
       if(results2displayResults.size() >0){
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(adapter);
            totalTVw.setVisibility(View.GONE);

        }
        if(results2displayResults.size() <1){
            recyclerView.setVisibility(View.GONE);
            totalTVw.setVisibility(View.VISIBLE);
            totalTVw.setText(R.string.nosavtxt);
        }

    }

    /**
     * Filled by loadSavedResults and handed to the adapter built in onCreate.
     */
    public final ArrayList<Object> results2displayResults = new ArrayList<>();

}
