/*
 * Shows the relationship-match report for two personality types passed in by the launching intent,
 * and lets the user share a screenshot of it. onCreate reads the two type names and an ordered
 * list of row ids. It looks up a pair analysis row in the relans table by name, then fetches the
 * listed rows and rebuilds them in list order, so each position maps to a fixed section. The texts
 * are wrapped in HTML headings and added as TextItem cards to results2display, which CardAdapter
 * shows in the RecyclerView. SAVED routes drawer items to other screens, and sharel writes the
 * root view to a PNG and hands it to a send intent.
 */
package com.fenlaria.leaning;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;

import com.google.android.material.appbar.MaterialToolbar;

import app.melriria.PpDatabaseHelper;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import listeners.IndexedClickListener;

import app.melriria.CardAdapter;
import app.melriria.RelpairDialogListener;
import app.melriria.TextItem;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class Relpair extends AppCompatActivity {
    public ActionBarDrawerToggle drawerToggle;
    public Context appContext;
    public SharedPreferences.Editor prefsEditor;
    public CardAdapter adapter2;
    public SharedPreferences appprefers;
    public PpDatabaseHelper dbhelper;
    /**
     * Ordered row ids from the "acher" extra, where position matters: index 0 is the first type, 1
     * the second, 2 to 17 the four sections taken round by round, and 18, if present, the leaning
     * text.
     */
    public ArrayList<Integer> selnumbers;
    /**
     * Cards in display order; the title card is always added, the others only when a pair row is
     * found.
     */
    public final ArrayList<Object> results2display = new ArrayList<>();
    /**
     * Default returned by getInt when a key is missing, so on a fresh install both counters read
     * as 0.
     */
    public static final int NO_VALUE = 0;
    public int vcount = 0;
    public DrawerLayout drawer;
    public String[] secH;
    public RecyclerView recyclerView;
    /**
     * Starts as "(" and is completed in onCreate into an SQL IN list such as "(3,7,12)".
     */
    public String csvList = "(";
    public String firstuser;
    public String seconduser;
    public MaterialAlertDialogBuilder builder;
    public MaterialToolbar toolbar;
    /**
     * Each listed drawer item starts its screen, closes the drawer and finishes this activity so
     * it does not stay on the back stack; nav_home only closes and finishes, returning to the
     * screen below, and unlisted ids do nothing.
     */
    public void SAVED(MenuItem item) {
        int val = item.getItemId();
        if(val == R.id.relmatst){
            startActivity(new Intent(Relpair.this, RelMatch.class));
            drawer.closeDrawers();finish();
        }
        if(val == R.id.savedtsts){
            startActivity(new Intent(Relpair.this, SavResScr.class));
            drawer.closeDrawers();finish();
        }
        if(val == R.id.pausedtsts){
            startActivity(new Intent(Relpair.this, pautstScr.class));
            drawer.closeDrawers();finish();
        }
        if(val == R.id.nav_home){
            drawer.closeDrawers();finish();
        }
        if(val == R.id.abtbtn) {
            startActivity(new Intent(Relpair.this, AbtScr.class));
            drawer.closeDrawers();
            finish();
        }
        if(val == R.id.subbtn){
            startActivity(new Intent(Relpair.this, SubScr.class));
            drawer.closeDrawers();
            finish();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.relprans);
        Relpair.this.appContext = getBaseContext();
        selnumbers = new ArrayList<>();
        Relpair.this.dbhelper = new PpDatabaseHelper(this);
        builder = new MaterialAlertDialogBuilder(this);
        toolbar = findViewById(R.id.paires);
        toolbar.setTitleCentered(true);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white,getTheme()));
        setSupportActionBar(toolbar);

        drawer = findViewById(R.id.drawer7);
        drawer.setScrimColor(getResources().getColor(R.color.transparen,getTheme()));
        drawer.setBackgroundColor(getResources().getColor(R.color.purple_500,getTheme()));
        drawerToggle = new ActionBarDrawerToggle(Relpair.this, drawer, R.string.nav_open, R.string.nav_close);
        drawer.addDrawerListener(drawerToggle);

        drawerToggle.syncState();

        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.outline_menu_white_24);
        toolbar.setNavigationIconTint(getResources().getColor(R.color.white,getTheme()));

        toolbar.setNavigationOnClickListener(new IndexedClickListener(8, Relpair.this));

        Intent intentg = getIntent();
        selnumbers = intentg.getExtras().getIntegerArrayList("acher");
        firstuser =  intentg.getExtras().getString("firsttype");
        seconduser = intentg.getExtras().getString("secondtype");

        // Headings by index; 0 to 6 title the cards built from the id list and 7 titles the pair
        // analysis card.
        secH = new String[9];
        secH[0] = "RELATIONSHIP LEANING";
        secH[1] = "YOU";
        secH[2] = "PARTNER";
        secH[3] = "TALK";
        secH[4] = "Sex and Intimacy";
        secH[5] = "Finance";
        secH[6] = "Conflict";
        secH[7] = "Analysis";
        secH[8] = "Inferior ";

        // For selnumbers [3,7,12] a comma goes before every id but the first, giving "(3,7,12" and
        // then ")" closes it to "(3,7,12)".
        for (int i = 0; i<selnumbers.size();i++){
            if(i > 0){
                csvList += ",";
            }
            csvList += selnumbers.get(i);
        }
        csvList += ")";
        recyclerView = findViewById(R.id.ansrmview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(animator);
        adapter2 = new CardAdapter(this, results2display);
        // For types X and Y the title card holds <h1>RELATIONSHIP MATCH</h1><h2>X-Y</h2>.
        String subt = "<h1>RELATIONSHIP MATCH</h1>";
        String s1 = "<h2>";
        String s2 = "</h2>";
        subt += s1+firstuser+"-"+seconduser+s2;

        results2display.add(new TextItem(subt));

//----------------------- get string result of rel paring -------------------------------
        String rpair = "", frs="", srs="", d1r1="", d1r2="", d1r3="", d1r4="", d2r1="", d2r2="", d2r3="", d2r4="", d3r1="", d3r2="", d3r3="", d3r4="", d4r1="", d4r2="", d4r3="", d4r4="";
        PpDatabaseHelper.openDatabase();
        // The name pattern is tried in both orders, so a row named Y-X also matches when X was
        // picked first; only the first matching row is used.
        Cursor cursor1 = PpDatabaseHelper.database.rawQuery("SELECT * FROM relans WHERE Name LIKE ? OR Name LIKE ?",
                new String[]{"%"+firstuser+"-"+seconduser+"%", "%"+seconduser+"-"+firstuser+"%"});
        dbhelper.close();

//------------------------------------------gets query from db----------------------------------
        if(cursor1.moveToFirst()){
            rpair = "<h2>"+secH[7]+"</h2>";
            rpair += cursor1.getString(2);
            cursor1.close();
            PpDatabaseHelper.openDatabase();
            // csvList is concatenated straight into the IN clause, so it must hold only the
            // integer ids built above.
            cursor1 = PpDatabaseHelper.database.rawQuery("SELECT * FROM relans WHERE relans._id IN"+csvList, null);
            dbhelper.close();
            // IN returns the rows by ascending id with repeats dropped; put them back in list order.
            MatrixCursor listOrder = new MatrixCursor(cursor1.getColumnNames());
            // For each id in order, the inner loop scans every fetched row and copies columns 0 to
            // 2 of each match, so an id listed twice yields two rows and an id with no row yields
            // none, shifting all later positions.
            for (int id : selnumbers)
                for (cursor1.moveToFirst(); !cursor1.isAfterLast(); cursor1.moveToNext())
                    if (cursor1.getInt(0) == id) listOrder.addRow(new Object[]{id, cursor1.getString(1), cursor1.getString(2)});
            cursor1.close();
            cursor1 = listOrder;
            // Rows 2 to 17 are read in rounds of four, one row per section in the order Talk, Sex
            // and Intimacy, Finance, Conflict; for example the row at position 11 (2 + 2*4 + 1)
            // becomes d2r3, the third round of the Sex and Intimacy card.
            if(cursor1.moveToFirst()) {
                frs ="<h2>"+firstuser+"</h2>";
                frs += cursor1.getString(2);
                cursor1.moveToNext();
                srs ="<h2>"+seconduser+"</h2>";
                srs += cursor1.getString(2);
                cursor1.moveToNext();
                d1r1 = cursor1.getString(2);
                cursor1.moveToNext();
                d2r1 = cursor1.getString(2);
                cursor1.moveToNext();
                d3r1 = cursor1.getString(2);
                cursor1.moveToNext();
                d4r1 = cursor1.getString(2);
                cursor1.moveToNext();
                d1r2 = cursor1.getString(2);
                cursor1.moveToNext();
                d2r2 = cursor1.getString(2);
                cursor1.moveToNext();
                d3r2 = cursor1.getString(2);
                cursor1.moveToNext();
                d4r2 = cursor1.getString(2);
                cursor1.moveToNext();
                d1r3 = cursor1.getString(2);
                cursor1.moveToNext();
                d2r3 = cursor1.getString(2);
                cursor1.moveToNext();
                d3r3 = cursor1.getString(2);
                cursor1.moveToNext();
                d4r3 = cursor1.getString(2);
                cursor1.moveToNext();
                d1r4 = cursor1.getString(2);
                cursor1.moveToNext();
                d2r4 = cursor1.getString(2);
                cursor1.moveToNext();
                d3r4 =cursor1.getString(2);
                cursor1.moveToNext();
                d4r4 =cursor1.getString(2);
                // lnb starts as the row-17 text and is replaced only when a row 18 exists, so with
                // exactly 18 rows the leaning card repeats the last Conflict text.
                String lnb = cursor1.getString(2);
                if(cursor1.moveToNext()){
                    lnb = cursor1.getString(2);

                }
                // Card order is leaning, the two types, the four sections, then the pair analysis
                // from the first query.
                results2display.add(new TextItem("<h2>"+secH[0]+"</h2>"+lnb));
                results2display.add(new TextItem("<h2>"+secH[1]+"</h2>"+frs));
                results2display.add(new TextItem("<h2>"+secH[2]+"</h2>"+srs));
                results2display.add(new TextItem("<h2>"+secH[3]+"</h2>"+d1r1+d1r2+d1r3+d1r4));
                results2display.add(new TextItem("<h2>"+secH[4]+"</h2>"+d2r1+d2r2+d2r3+d2r4));
                results2display.add(new TextItem("<h2>"+secH[5]+"</h2>"+d3r1+d3r2+d3r3+d3r4));
                results2display.add(new TextItem("<h2>"+secH[6]+"</h2>"+d4r1+d4r2+d4r3+d4r4));
                results2display.add(new TextItem(rpair));
            }


            // The title card was added above, so this always holds here and the adapter is
            // attached whenever a pair row matched.
            if (results2display.size() >= 1) {
                recyclerView.setAdapter(adapter2);
            }
            appprefers = getSharedPreferences("leaningshard", MODE_PRIVATE);
            prefsEditor = appprefers.edit();

            // The prompt shows only when rev1 is 0 or missing and vcount is above 5; vcount 6 with
            // rev1 unset shows it, vcount 5 does not.
            vcount = appprefers.getInt("vcount", NO_VALUE);
            int revs = appprefers.getInt("rev1", NO_VALUE);
            if(revs == 0 && vcount >5){
                builder.setIcon(R.drawable.twotone_person_black_48);
                String not = "If You Like the App Kindly Take a moment to Rate Us and share few words about the App on the Store";
                builder.setMessage(not);
                // All three buttons use RelpairDialogListener and differ only in the index passed,
                // 0, 1 or 2.
                builder.setNeutralButton("pass", new RelpairDialogListener(this,0));
                builder.setNegativeButton("Later", new RelpairDialogListener(this,1));
                builder.setPositiveButton("Review", new RelpairDialogListener(Relpair.this,2));
                Dialog dlg = builder.create();
                dlg.show();

            }
        }
        // Closes the name-query cursor when no pair row matched, or the reordered MatrixCursor
        // otherwise.
        cursor1.close();



    }
    @Override
    public final boolean onCreateOptionsMenu (Menu menu){

        // Returning true makes the inflated rmenu show in the toolbar.
        getMenuInflater().inflate(R.menu.rmenu, menu);

        return true;
    }

    /**
     * Acts only for the share item: renders the whole window to a bitmap at its current size,
     * saves it as a PNG and offers it to other apps with the two type names in the text.
     */
    public void sharel(MenuItem item) throws IOException {
        if(item.getItemId() == R.id.shid){
            View v = getWindow().getDecorView().getRootView();
            Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888 );
            Canvas canvas = new Canvas(bmp);
            // The background is drawn first so areas the views leave empty are not transparent in
            // the PNG; plain white is used when there is no background.
            Drawable bg = v.getBackground();
            if(bg != null){
                bg.draw(canvas);
            } else {
                canvas.drawColor(Color.WHITE);
            }
            v.draw(canvas);
            // The image lives in app-private storage under Leaning, so it is shared through
            // FileProvider with the authority package name plus ".provider", which has to match
            // the provider declared for the app.
            File sdCard = new File(appContext.getFilesDir().getPath()+"/Leaning");
            if(!sdCard.exists()){
                sdCard.mkdirs();
            }
            File outFile = new File(sdCard, "leaningscrshot.png");
            // Any earlier screenshot is deleted so each share reuses one fixed file name.
            if(outFile.exists()){
                outFile.delete();
                outFile = new File(sdCard, "leaningscrshot.png");
            }
            FileOutputStream outputStream = new FileOutputStream(outFile);
            // PNG is lossless, so the quality value 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            Context am = appContext.getApplicationContext();
            Uri path = FileProvider.getUriForFile(Objects.requireNonNull(am),appContext.getPackageName()+".provider",outFile);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, path);
            intent.putExtra(Intent.EXTRA_SUBJECT, "Leaning Personality Test: "+getResources().getString(R.string.relean));
            intent.putExtra(Intent.EXTRA_TEXT, "My Personality Compatibility with my Partner: "+firstuser+" and "+seconduser+"\n   Find your Relationship compatibility with \n https://play.google.com/store/apps/details?id="+appContext.getPackageName()+"\n\n");
            intent.setType("image/png");
            startActivity(intent);
        }



    }

}
