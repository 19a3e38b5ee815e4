/*
 * Turns the answers of one finished test into a scored result screen, and lets the user save that
 * result or share a screenshot of it. onCreate reads the answers, title, answer key and test
 * number from the launching intent. One of eleven scoring branches then builds an HTML summary row
 * with bar-chart entries, and adds text rows read from PpDatabaseHelper queries into the shared
 * results list. The RecyclerView gets the AnswerChartAdapter only after rows exist. Toolbar
 * actions go through savres, drawer items through SAVED, and a rating dialog may open at the end
 * of onCreate depending on two stored preference counters.
 */
package com.fenlaria.leaning;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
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

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.github.mikephil.charting.data.BarEntry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

import com.google.android.material.snackbar.Snackbar;

import app.melriria.AnswerChartAdapter;
import app.melriria.PpDatabaseHelper;
import app.melriria.QuestionSet;
import app.melriria.RateDialogListener;
import app.melriria.SavedResultsDbHelper;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Result screen for every test type; all working state lives in public fields that onCreate fills
 * and savres later reads (answers, title, answ, testType, shareText, ctx).
 */
public class AnswScreen extends AppCompatActivity {

    /**
     * Seed value for the four Trcalc counters in test type 1.
     */
    public static final int zero = 0;
    /**
     * Assigned at the end of onCreate, just before showRatingPrompt reads it; reading it earlier
     * would throw a NullPointerException.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    /**
     * Overwritten by showRatingPrompt with the stored "vcount" value; nothing in this class
     * increases it.
     */
    public int visitCount = 0;
    /**
     * answers comes from the "anset" extra and is indexed by question position; scores holds
     * per-trait totals for test types 2 and 3; Trcalc counts the 1-answers in each of the four
     * blocks of test type 1.
     */
    public int[] answers, scores, Trcalc;
    /**
     * Tral holds the four chosen letters of test type 1, and trcode the sixteen codes whose
     * position selects a database column.
     */
    public String[] trcode, Tral;
    /**
     * From the "tstnumb" extra; each value from 1 to 11 selects exactly one scoring branch in
     * onCreate, and any other value leaves the list empty and no adapter attached.
     */
    public int testType;
    /**
     * answ is the "qans" extra; most branches pass it as the second query argument, and savres
     * stores it in the "tans" column.
     */
    public String title, answ;
    /**
     * For test type 1 the matching code position is appended once, e.g. "optans" becomes
     * "optans4"; types 2 and 3 replace it with "optans1".
     */
    public String opt = "optans";
    /**
     * Base context, used by savres for the internal files directory, the package name and the
     * application context.
     */
    public Context ctx;
    public PpDatabaseHelper dbHelper;
    public AnswerChartAdapter adapter;
    public DrawerLayout drawer;
    public ActionBarDrawerToggle toggle;
    public RecyclerView recycler;

    /**
     * Opened and closed around each insert in savres.
     */
    public SavedResultsDbHelper savdb;
    /**
     * Final so the adapter built over it keeps pointing at the same list; every branch clears it,
     * then appends the summary row first and the database rows after it.
     */
    public final ArrayList<QuestionSet> results = new ArrayList<>();
    /**
     * mItems holds the bar values of the summary chart; tItems is created empty and nothing in
     * this class adds to it, so rows built with it carry no bars.
     */
    public ArrayList<BarEntry> mItems, tItems;
    /**
     * Plain-text summary built by the scoring branch; savres appends the store listing address and
     * sends it with the screenshot.
     */
    public String shareText;
    public MaterialToolbar mt;
    /**
     * Reused by showRatingPrompt, which sets its icon, message and three buttons before create().
     */
    public MaterialAlertDialogBuilder adb; //declare builder object


    /**
     * Handles a drawer menu item by comparing its id with six known ids; the ids differ, so at
     * most one branch runs. Every branch closes the drawer and finishes this activity.
     */
    public void SAVED(MenuItem item){

        int lid = item.getItemId();
        Intent intent;
        // Each navigation starts the target screen and then finishes this one, so Back from the
        // new screen does not return to these results.
        if(lid==R.id.relmatst){
            intent =new Intent(AnswScreen.this, RelMatch.class);
            startActivity(intent);

            drawer.closeDrawers();
            finish();
        }

        if(lid==R.id.savedtsts){
            intent =new Intent(AnswScreen.this, SavResScr.class);
            startActivity(intent);

            drawer.closeDrawers();
            finish();
        }

        if(lid==R.id.pausedtsts){
            intent =new Intent(AnswScreen.this, pautstScr.class);
            startActivity(intent);

            drawer.closeDrawers();
            finish();
        }

        // Home starts nothing; finishing reveals the activity below this one in the task.
        if(lid==R.id.nav_home){
            drawer.closeDrawers();
            finish();
        }
        if(lid==R.id.abtbtn){

            intent =new Intent(AnswScreen.this, AbtScr.class);
            startActivity(intent);

            drawer.closeDrawers();
            finish();
        }
        if(lid==R.id.subbtn){

            intent =new Intent(AnswScreen.this, SubScr.class);
            startActivity(intent);

            drawer.closeDrawers();
            finish();
        }
    }



    /**
     * Sets up toolbar and drawer, reads the intent extras, runs the branch for testType, then
     * reads preferences and may show the rating dialog. The order matters: the adapter and lists
     * must exist before a branch runs, and prefs must be set before showRatingPrompt.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.answscr);
        // Kept in a field because savres needs a context for files and the package name.
        ctx = getBaseContext();

        savdb = new SavedResultsDbHelper(this);
        dbHelper = new PpDatabaseHelper(this);

        // Built here so showRatingPrompt, called at the end of this method, has a builder to fill.
        adb = new MaterialAlertDialogBuilder(this);
        mt = findViewById(R.id.anstool);
        mt.setTitleTextColor(getResources().getColor(R.color.white, getTheme()));
        setSupportActionBar(mt);

        drawer = findViewById(R.id.drawer6);
        // A transparent scrim leaves the result list undimmed while the drawer is open.
        drawer.setScrimColor(getResources().getColor(R.color.transparen, getTheme()));
        drawer.setBackgroundColor(getResources().getColor(R.color.purple_500, getTheme()));

        // The toggle listens to drawer open and close; syncState aligns its state with the drawer
        // as it is now.
        toggle = new ActionBarDrawerToggle(this, drawer, R.string.nav_open, R.string.nav_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        ActionBar actionBar = getSupportActionBar();
        // setSupportActionBar was just called, so this check only guards against a theme that
        // supplies no action bar, failing here instead of on the next line.
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        mt.setNavigationIcon(R.drawable.outline_menu_white_24);
        mt.setNavigationIconTint(getResources().getColor(R.color.white, getTheme()));
        // Navigation icon clicks go to a listeners.IndexedClickListener built with the index 4 and
        // this activity.
        mt.setNavigationOnClickListener(new listeners.IndexedClickListener(4, this));


        // Both lists start empty on every create; only the scoring branches add bar entries to
        // mItems.
        mItems = new ArrayList<>();
        tItems = new ArrayList<>();


        // getExtras() returns null when the intent carries no extras, and the next line would then
        // throw. The answers array must be long enough for the chosen branch: at least 20 entries
        // for types 1, 2 and 8, 163 for type 3, 48 for type 4, 36 for type 5, 102 for type 6, 10
        // for type 7 and 25 for type 10.
        Intent intent =getIntent();
        answers = intent.getExtras().getIntArray("anset");
        title  = intent.getExtras().getString("title");
        answ = intent.getExtras().getString("qans");
        testType=intent.getExtras().getInt("tstnumb");
        // The RecyclerView gets a vertical linear layout and the default item animator.
        recycler = findViewById(R.id.ansrview);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setItemAnimator(new DefaultItemAnimator());

        // Created before the list is filled; each branch attaches it to the recycler only after at
        // least one row was added.
        adapter = new AnswerChartAdapter(this, results);
        // Four blocks of five answers, at indices 0-4, 5-9, 10-14 and 15-19; each block picks one
        // letter of a four-letter code.
        if(testType==1){
            results.clear();

            // Heading for each database row after the first: ic starts at 1, so the second row
            // gets an empty heading, the third "Profile" and the ninth "Inferior". A tenth row
            // would index past the nine entries and throw.
            String[] groupCt = {"","","Profile","Famous","Career","Cognitive Dynamics \n Dominant", "Auxiliary","Tertiary","Inferior "};

            // Per-block counts of answers equal to 1.
            Trcalc = new int[4];
            Trcalc[0] = zero;
            Trcalc[1] = zero;
            Trcalc[2] = zero;
            Trcalc[3] = zero;

            // Default letters, used when a block has at most two 1-answers.
            Tral = new String[4];
            Tral[0] = "I";
            Tral[1] = "S";
            Tral[2] = "T";
            Tral[3] = "J";
            // Each pass reads position c of all four blocks, so five passes cover answers 0 to 19.
            for(int c=0; c<5; c++){

                if(answers[c] == 1){Trcalc[0] = Trcalc[0]+1;}
                if(answers[c+5] == 1){Trcalc[1] = Trcalc[1]+1;}
                if(answers[c+10] == 1){Trcalc[2] = Trcalc[2]+1;}
                if(answers[c+15] == 1){Trcalc[3] = Trcalc[3]+1;}

            }
            // Three or more 1-answers out of five switch the letter; e.g. block one answers
            // 1,1,0,1,0 give Trcalc[0] = 3, so "I" becomes "E".
            if(Trcalc[0] > 2){Tral[0] = "E";}
            if(Trcalc[1] > 2){Tral[1] = "N";}
            if(Trcalc[2] > 2){Tral[2] = "F";}
            if(Trcalc[3] > 2){Tral[3] = "P";}

            // Always one of the sixteen codes in trcode, because each position can only hold one
            // of its two letters.
            String typ2p = Tral[0]+Tral[1]+Tral[2]+Tral[3];
            String textti = "<h1> Personality Type:   "+typ2p+"</h1>";


            trcode = new String[]{"ISTJ", "ISFJ", "INFJ", "INTJ", "ISTP", "ISFP", "INFP", "INTP", "ESTP", "ESFP", "ENFP", "ENTP",
                    "ESTJ", "ESFJ", "ENFJ", "ENTJ"};
            // Ends with "with " because savres appends the store address to it.
            shareText = "My Personality Type: "+typ2p+"\n\n Find you Personality type with ";


            // Exactly one code matches, so the column name is appended once and the query runs
            // once.
            for(int m=0; m<trcode.length; m++){

                if(trcode[m].contentEquals(typ2p)) {
                    // The one-based position becomes the column suffix; e.g. "INTJ" sits at index
                    // 3, giving "optans4".
                    opt = opt+(m + 1);
                    // Queries the chosen column with the "qans" extra as the second argument; each
                    // returned row becomes one text row.
                    Cursor co = PpDatabaseHelper.queryAnswerColumns(opt, answ);
                    dbHelper.close();
                    int ic = 0;
                    // The first row only triggers the summary row with the type heading; its own
                    // text is not added, and the loop below starts reading from the second row.
                    if (co.moveToFirst()) {
                        results.add(
                                new QuestionSet(textti, mItems, testType)
                        );

                        // Each further row gets the next groupCt heading in front of its column-0
                        // text.
                        while (co.moveToNext())
                        {
                            ic = ic + 1;
                            results.add(
                                    new QuestionSet("<h2>" + groupCt[ic] + "</h2>" + co.getString(0),
                                            mItems, testType
                                    )
                            );

                        }
                    }
                    // Closed whether or not rows were returned; with no rows the list stays empty
                    // and no adapter is attached.
                    co.close();

                    // Only true when the cursor returned at least one row, because the summary row
                    // is added only inside that case.
                    if(results.size()>=(1)){
                        recycler.setAdapter(adapter);

                    }

                }
            }
        }
        // Five traits, each scored from four consecutive answers: 0-3, 4-7, 8-11, 12-15 and 16-19.
        if(testType==2){
            results.clear();
            // Overwrites opt, so the column no longer depends on the default set in the field.
            opt = "optans1";
            scores = new int[]{0,0,0,0,0};
            // Each answer is weighted by 5; e.g. trait one answers 3,4,2,5 sum to 14, giving
            // scores[0] = 70, shown with a percent sign in the detail headings.
            for(int c=0; c<4; c++){

                scores[0] = scores[0]+answers[c]*5;

                scores[1] = scores[1]+answers[c+4]*5;
                scores[2] = scores[2]+answers[c+8]*5;
                scores[3] = scores[3]+answers[c+12]*5;
                scores[4] = scores[4]+answers[c+16]*5;

            }

            String textti = "<h1>Quick Personality Test</h1>";

            String[] traitName = {"Extroversion", "Agreeableness", "Conscientiousness", "Neuroticism", "Intellect"};

            // The summary HTML and the share text are built in the same loop, so both list the
            // five traits in the same order with the same numbers.
            shareText = "My Personality leanings against 5 well known Traits\n";
            for(int m=0; m<scores.length; m++){

                textti = textti+"<p>"+traitName[m]+":  "+scores[m]+"</p>";
                shareText = shareText + "\n" + traitName[m]+":  "+scores[m]+"\n";

                // Bars are placed at x = 0..4 in trait order.
                mItems.add(new BarEntry(m, scores[m]));
            }

            shareText = shareText + "\n Find Your Personality profile with ";

            // Unlike type 1, the summary row is added before the query, so it shows even when the
            // cursor is empty.
            results.add(
                    new QuestionSet(textti, mItems, testType)
            );

            // Returned rows are labelled in order with traitName 0, 1, 2 and so on; a sixth row
            // would index past the five names and throw.
            Cursor co = PpDatabaseHelper.queryAnswerColumns(opt, answ);
            dbHelper.close();

            // The first row is labelled with trait 0, and mcount then advances one trait per
            // further row.
            if(co.moveToFirst()){

                results.add(
                        new QuestionSet("<h2>"+traitName[0]+":  "+scores[0]+" %</h2>"+co.getString(0), tItems,
                                testType
                        ));

                // Offset by one because the first row was already handled above the loop.
                int mcount = 0;
                while(co.moveToNext())
                {
                    results.add(
                            new QuestionSet("<h2>"+traitName[mcount+1]+":  "+scores[mcount+1]+" %</h2>"+co.getString(0),
                                    tItems, testType
                            )
                    );

                    mcount = mcount+1;

                }

            }
            co.close();
            // Always true here, since the summary row was added before the query.
            if(results.size()>=(1)){
                recycler.setAdapter(adapter);

            }

        }

        // Sixteen traits; the loop runs thirteen times because trait 1 uses thirteen answers,
        // while the other fifteen use ten each.
        if(testType==3){
            results.clear();
            // Sixteen slots, matching the sixteen names in traitName and the sixteen bars.
            scores = new int[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
            // Answers 0-9 feed trait 0, 10-22 trait 1, 23-32 trait 2, then one block of ten per
            // trait up to index 162.
            for(int c=0; c<13; c++){
                // Trait 1 adds its thirteen answers at weight 1; every other trait doubles each of
                // its ten answers, e.g. ten answers of 3 give 60.
                scores[1] = scores[1]+answers[c+10];
                // Guards the ten-answer traits from reading the three extra positions used only by
                // trait 1.
                if(c<10) {
                    scores[0] = scores[0] + (answers[c] * 2);
                    scores[2] = scores[2] + (answers[c + 23] * 2);
                    scores[3] = scores[3] + (answers[c + 33] * 2);

                    scores[4] = scores[4] + (answers[c + 43] * 2);
                    scores[5] = scores[5] + (answers[c + 53] * 2);

                    scores[6] = scores[6] + (answers[c + 63] * 2);
                    scores[7] = scores[7] + (answers[c + 73] * 2);
                    scores[8] = scores[8] + (answers[c + 83] * 2);
                    scores[9] = scores[9] + (answers[c + 93] * 2);
                    scores[10] = scores[10] + (answers[c + 103] * 2);
                    scores[11] = scores[11] + (answers[c + 113] * 2);
                    scores[12] = scores[12] + (answers[c + 123] * 2);
                    scores[13] = scores[13] + (answers[c + 133] * 2);
                    scores[14] = scores[14] + (answers[c + 143] * 2);
                    scores[15] = scores[15] + (answers[c + 153] * 2);

                }
            }

            String textti = "<h1>JUMBO PERSONALITY TEST</h1>";

            // Must have one name per score, since the loops below index it with the score
            // position.
            String[] traitName = {"WARMTH", "INTELLECT (REASONING)", "EMOTIONAL STABILITY", "ASSERTIVENESS (DOMINANCE)",
                    "GREGARIOUSNESS( LIVELINESS )", "DUTIFULNESS (RULE-CONSCIOUSNESS)", "FRIENDLINESS(SOCIAL BOLDNESS)", "SENSITIVITY", "DISTRUST(VIGILANCE)", "IMAGINATION(ABSTRACTEDNESS)", "RESERVE(PRIVATENESS)", "ANXIETY(APPREHENSION)", "COMPLEXITY(OPENNESS TO CHANGE)", "INTROVERSION(SELF-RELIANCE)", "ORDERLINESS(PERFECTIONISM)", "EMOTIONALITY(TENSION)"};


            // Summary text and chart entries follow score order, not ranking; this branch does no
            // sorting.
            shareText = "My Personality leanings against 16 famous traits\n";
            for(int m=0; m<scores.length; m++){

                textti = textti+"<p>"+traitName[m]+":  "+scores[m]+"</p>";
                shareText = shareText + "\n" + traitName[m]+":  "+scores[m]+"\n";
                mItems.add(new BarEntry(m, scores[m]));
            }

            shareText = shareText + "\n Find Personality your profile with ";

            // Added before the query, so the list always holds at least this summary row.
            results.add(
                    new QuestionSet(textti, mItems, testType)
            );


            opt = "optans1";
            // The column name is written inline, so it does not depend on opt.
            Cursor co = PpDatabaseHelper.queryAnswerColumns("optans1", answ);
            dbHelper.close();

            // Same labelling as type 2: the first row takes trait 0 and each later row the next
            // trait, so at most sixteen rows can be labelled.
            if(co.moveToFirst()){

                results.add(
                        new QuestionSet("<h2>"+traitName[0]+":  "+scores[0]+" %</h2>"+co.getString(0), tItems,
                                testType
                        ));

                int mcount = 0;
                while(co.moveToNext())
                {
                    results.add(
                            new QuestionSet("<h2>"+traitName[mcount+1]+":  "+scores[mcount+1]+" %</h2>"+co.getString(0),
                                    tItems, testType
                            )
                    );

                    mcount = mcount+1;

                }

            }
            co.close();

            // Always true, because the summary row was added unconditionally.
            if(results.size()>=(1)){
                recycler.setAdapter(adapter);

            }

        }


        //===================HOLLAND CODE===========================================


        if(testType==4){
            results.clear();


            // One-based question numbers; each code takes every sixth question, so R uses 1, 7,
            // ..., 43 and C uses 6, 12, ..., 48, which is why each index has 1 subtracted.
            int[] R = new int[]{1, 7, 13, 19, 25, 31, 37, 43};
            int[] I = new int[]{2, 8, 14, 20, 26, 32, 38, 44};
            int[] A = new int[]{3, 9, 15, 21, 27, 33, 39, 45};
            int[] S = new int[]{4, 10, 16, 22, 28, 34, 40, 46};
            int[] E = new int[]{5, 11, 17, 23, 29, 35, 41, 47};
            int[] C = new int[]{6, 12, 18, 24, 30, 36, 42, 48};
            // Both arrays receive the same sums; sco1 is reordered by the sort, while sco2 keeps
            // R, I, A, S, E, C order for the chart and text.
            int[] sco1  = new int[]{0,0,0,0,0,0};
            int[] sco2  = new int[]{0,0,0,0,0,0};
            String[] alph1  = new String[]{"R","I", "A","S","E","C"};
            // Original code positions, permuted alongside sco1 so that after sorting au[k] tells
            // which code ranks k-th.
            int[] au = new int[]{0,1,2,3,4,5};
            int[] position = new int[]{0,0,0};
            // Column per code, looked up by the top code's original position.
            String[] type1 = new String[]{"optans2", "optans3", "optans4", "optans5", "optans6", "optans7"};
            String hcode;


            // Eight questions per code, so each code sums eight answers.
            for(int i =0; i < R.length; i++){
                sco1[0] = sco1[0] + answers[R[i] -1 ];
                sco1[1] = sco1[1] + answers[I[i] -1];
                sco1[2] = sco1[2] + answers[A[i] -1];
                sco1[3] = sco1[3] + answers[S[i] -1];
                sco1[4] = sco1[4] + answers[E[i] -1];
                sco1[5] = sco1[5] + answers[C[i] -1];

                sco2[0] = sco2[0] + answers[R[i] -1 ];
                sco2[1] = sco2[1] + answers[I[i] -1];
                sco2[2] = sco2[2] + answers[A[i] -1];
                sco2[3] = sco2[3] + answers[S[i] -1];
                sco2[4] = sco2[4] + answers[E[i] -1];
                sco2[5] = sco2[5] + answers[C[i] -1];

            }

            // sort the codes by score, highest first
            for (int i = 0; i < 6; i++) {
                for (int j = i + 1; j < 6; j++) {
                    // Swapping when a later score is larger leaves a highest score at index 0 and
                    // the second highest at index 1; alph1 and au move with their scores so the
                    // pairings stay intact.
                    if (sco1[i] < sco1[j]) {
                        int tmpScore = sco1[i];
                        String tmp = alph1[i]+"";
                        int intt = au[i];
                        sco1[i] = sco1[j];
                        alph1[i] = alph1[j];
                        au[i] = au[j];
                        sco1[j] = tmpScore;
                        alph1[j] = tmp;
                        au[j] = intt;
                    }
                }
            }


            // Bars follow the fixed R, I, A, S, E, C order from sco2, not the ranking.
            for(int i =0; i < 6; i++){
                mItems.add(new BarEntry(i, sco2[i]));

            }
            String opt3 = "(31,"+(au[1]+32)+",38)";
            // Two-letter code from the two top-ranked letters; e.g. sums I = 30, A = 25 with the
            // rest lower give "IA".
            hcode = alph1[0]+""+alph1[1]+"";
            String textti = "<h2>Career Skills Leanings</h2>"+
                    "<h3>Career Code: "+hcode+"</h3>"+
                    "<p>R - "+"REALISTIC: "+sco2[0]+"</p>"+
                    "<p>I - "+"INVESTIGATIVE: "+sco2[1]+"</p>"+
                    "<p>A - "+"ARTISTIC: "+sco2[2]+"</p>"+
                    "<p>S - "+"SOCIAL: "+sco2[3]+"</p>"+
                    "<p>E - "+"ENTERPRISING: "+sco2[4]+"</p>"+
                    "<p>C - "+"CONVENTIONAL: "+sco2[5]+"</p>";
            shareText = "My Career Skills Leanings\n"+
                    "Career Code: "+hcode+"\n"+
                    "R - "+"REALISTIC: "+sco2[0]+"\n"+
                    "I - "+"INVESTIGATIVE: "+sco2[1]+"\n"+
                    "A - "+"ARTISTIC: "+sco2[2]+"\n"+
                    "S - "+"SOCIAL: "+sco2[3]+"\n"+
                    "E - "+"ENTERPRISING: "+sco2[4]+"\n"+
                    "C - "+"CONVENTIONAL: "+sco2[5]+"\n";

            shareText = shareText + "\n  Find your Career Style with  ";


            // Only position[0], the top code's original index, is read by the query below.
            position[0] = au[0];
            position[1] = au[1];
            position[2] = au[0];

            results.add(
                    new QuestionSet(textti, mItems,
                            testType
                    ));


            Cursor co = PpDatabaseHelper.queryAnswerColumns(type1[position[0]], opt3);
            dbHelper.close();


            // Rows carry only their column-0 text, with no heading, and use the empty entry list.
            if(co.moveToFirst()){

                results.add(
                        new QuestionSet(co.getString(0), tItems,
                                testType
                        ));

                while(co.moveToNext())
                {

                    results.add(
                            new QuestionSet(co.getString(0), tItems,
                                    testType
                            ));

                }

            }
            // Closed in all cases; the summary row was already added, so the adapter is always
            // attached.
            co.close();
            if(results.size()>=(1))
            {
                recycler.setAdapter(adapter);

            }
        }


        //=====================EATING PERSONALITY TYPES===============================================


        if(testType == 5) {
            results.clear();

            // One-based question numbers for the seven eating types, in groups of 7, 6, 6, 3, 4, 5
            // and 5 covering questions 1 to 36.
            final int[] Ea1 = new int[]{1, 2, 3, 4, 5, 6, 7};
            final int[] Ea2 = new int[]{8, 9, 10, 11, 12, 13};
            final int[] Ea3 = new int[]{14, 15, 16, 17, 18, 19};
            final int[] Ea4 = new int[]{20, 21, 22};
            final int[] Ea5 = new int[]{23, 24, 25, 26};
            final int[] Ea6 = new int[]{27, 28, 29, 30, 31};
            final int[] Ea7 = new int[]{32, 33, 34, 35, 36};
            // sco2 first holds raw sums, then scaled values in original type order; sco1 holds the
            // same scaled values and is sorted.
            int[] sco1  = new int[]{0,0,0,0,0,0,0};
            int[] sco2  = new int[]{0,0,0,0,0,0,0};


            String[] alpha = new String[]{"Careful","Professional Dieter", "Mindless","Plate Cleaner","Refuse-Not", "Emotional","Intuitive"};
            // Original type positions, permuted with sco1 so ik[0] and ik[1] name the top two
            // types.
            int[] ik = new int[]{0,1,2,3,4,5,6};
            String[] type1 = new String[]{"optans2", "optans3", "optans4", "optans5", "optans6", "optans7", "optans8"};
            int[] dium = new int[]{0,0};


            // Seven passes cover the largest group, and each smaller group is guarded by its own
            // size so it never reads past its end.
            for(int co =0; co < 7; co++){
                if(co <3){
                    sco2[3] = sco2[3] + answers[Ea4[co] -1 ];
                }

                if(co <4){
                    sco2[4] = sco2[4] + answers[Ea5[co] -1 ];
                }

                if(co <5){
                    sco2[5] = sco2[5] + answers[Ea6[co] -1 ];
                    sco2[6] = sco2[6] + answers[Ea7[co] -1 ];
                }

                if(co <6){
                    sco2[1] = sco2[1] + answers[Ea2[co] -1 ];
                    sco2[2] = sco2[2] + answers[Ea3[co] -1];
                }

                sco2[0] = sco2[0] + answers[Ea1[co] -1 ];

            }

            // Each sum is divided by its question count and scaled by 20, then rounded; e.g. Plate
            // Cleaner answers 4,5,3 give 12/3*20 = 80.
            sco1[0] = Math.round((sco2[0]/7f)*20);
            sco1[1] = Math.round((sco2[1]/6f)*20);
            sco1[2] = Math.round((sco2[2]/6f)*20);
            sco1[3] = Math.round((sco2[3]/3f)*20);
            sco1[4] = Math.round((sco2[4]/4f)*20);
            sco1[5] = Math.round((sco2[5]/5f)*20);
            sco1[6] = Math.round((sco2[6]/5f)*20);


            // Same scaling applied to sco2, keeping an unsorted copy for the chart and the
            // per-type lines.
            sco2[0] = Math.round((sco2[0]/7f)*20);
            sco2[1] = Math.round((sco2[1]/6f)*20);
            sco2[2] = Math.round((sco2[2]/6f)*20);
            sco2[3] = Math.round((sco2[3]/3f)*20);
            sco2[4] = Math.round((sco2[4]/4f)*20);
            sco2[5] = Math.round((sco2[5]/5f)*20);
            sco2[6] = Math.round((sco2[6]/5f)*20);

            // sort the eating types by score, highest first
            for (int i = 0; i < 7; i++) {
                for (int j = i + 1; j < 7; j++) {
                    // Larger later scores move forward; alpha and ik follow, so alpha[0] is the
                    // name of a highest-scoring type.
                    if (sco1[i] < sco1[j]) {
                        int tmpScore = sco1[i];
                        String tmp = alpha[i];
                        int intt = ik[i];
                        sco1[i] = sco1[j];
                        alpha[i] = alpha[j];
                        ik[i] = ik[j];
                        sco1[j] = tmpScore;
                        alpha[j] = tmp;
                        ik[j] = intt;
                    }
                }
            }


            // Bars use the unsorted sco2, so bar x always maps to the same type.
            for(int a=0; a<7; a++){
                mItems.add(new BarEntry(a, sco2[a]));
            }


            // The headline uses the top-ranked name, while the lines below list every type in
            // fixed order.
            String textti2 ="<h2> Eating Personality</h2><h3> Your Type:  "+alpha[0]+"</h3>"+
                    "<p> Careful Eater: "+Math.round(sco2[0])+"</p>"+
                    "<p> Professional Dieter: "+Math.round(sco2[1])+"</p>"+
                    "<p> Mindless Eater: "+Math.round(sco2[2])+"</p>"+
                    "<p> Plate Cleaner: "+Math.round(sco2[3])+"</p>"+
                    "<p> Refuse-Not  Eater: "+Math.round(sco2[4])+"</p>"+
                    "<p> Emotional Eater: "+Math.round(sco2[5])+"</p>"+
                    "<p> Intuitive Eater: "+Math.round(sco2[6])+"</p>";

            shareText= "My Eating Personality\nType:  "+alpha[0]+"\n";

            shareText = shareText + "\n  Find your Eating Style with  ";


            String opt4 = answ;
            // dium[0] and dium[1] are the original positions of the two highest types.
            dium[0] = ik[0];
            dium[1] = ik[1];

            // Two column names joined by a comma, e.g. "optans2,optans4" when Careful and Mindless
            // rank first and second; only column 0 of each row is read below.
            String opt1 = type1[dium[0]]+","+type1[dium[1]];

            results.add(
                    new QuestionSet(textti2, mItems, testType
                    ));


            // Second argument is the "qans" extra, copied into opt4.
            Cursor co = PpDatabaseHelper.queryAnswerColumns(opt1, opt4);
            dbHelper.close();


            if(co.moveToFirst()){

                results.add(
                        new QuestionSet(co.getString(0), tItems,
                                testType
                        ));

                while(co.moveToNext())
                {

                    results.add(new QuestionSet(co.getString(0), tItems,
                            testType
                    ));

                }
            }
            co.close();


            if(results.size()>=(1)){
                recycler.setAdapter(adapter);
            }
        }


        //====================MULTIPLE INTELLIGENCE=====================================================================


        if(testType == 6) {
            results.clear();

            // Nine intelligences; the first eight use twelve question numbers each and the last
            // uses six, all one-based.
            final int[] LI1 = new int[]{12,13, 23, 31, 36, 42, 55, 62, 63, 91, 98, 101};
            final int[] LI2 = new int[]{7,18, 26, 45, 51, 65, 74, 75, 77, 80, 84, 90};
            final int[] LI3 = new int[]{2,9, 15, 28, 38, 47, 57, 59, 71, 86, 87, 93};
            final int[] LI4 = new int[]{1,8, 11,17,24, 25, 30, 43, 44, 61, 97, 100};
            final int[] LI5 = new int[]{4,6, 20, 22,33, 41, 48, 53, 68, 82, 89, 95};
            final int[] LI6 = new int[]{14,16, 27, 39,46, 54, 56, 67, 81, 85, 92, 99};
            final int[] LI7 = new int[]{3,5, 21, 32,40, 58, 66, 69, 78, 88, 94, 96};
            final int[] LI8 = new int[]{19,35, 37, 50, 52, 64, 70, 73, 76, 79, 83, 102};
            final int[] LI9 = new int[]{10,29, 34, 49, 60, 72};
            String[] type1 = new String[]{"","","","","","","","","",};
            // Boxed Double arrays: sco1 holds raw sums, sco2 percentages that get sorted, sco3 the
            // same percentages left in original order.
            Double[] sco1  = new Double[]{0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0};
            Double[] sco2  = new Double[]{0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0};
            Double[] sco3  = new Double[]{0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0};


            String[] alpha = new String[]{"Linguistic/Verbal","Logical/Mathematical", "Musical","Bodil / Kinesthetic","Spatial/Visual", "Naturalist","Intrapersonal", "Interpersonal", "Existential"};
            String[] type2 = new String[]{"optans2", "optans3", "optans4", "optans5", "optans6", "optans7", "optans8", "optans9", "optans10"};

            // Original intelligence positions, permuted with sco2 during the sort.
            int[] ik = new int[]{0,1,2,3,4,5,6,7,8};

            // Twelve passes for the twelve-question groups; the six-question group is guarded by
            // co < 6.
            for(int co =0; co < 12; co++){

                if(co <6){
                    sco1[8] = sco1[8] + answers[LI9[co] -1 ];
                }


                sco1[0] = sco1[0] + answers[LI1[co] -1 ];
                sco1[1] = sco1[1] + answers[LI2[co] -1 ];
                sco1[2] = sco1[2] + answers[LI3[co] -1];
                sco1[3] = sco1[3] + answers[LI4[co] -1 ];
                sco1[4] = sco1[4] + answers[LI5[co] -1 ];
                sco1[5] = sco1[5] + answers[LI6[co] -1 ];
                sco1[6] = sco1[6] + answers[LI7[co] -1 ];
                sco1[7] = sco1[7] + answers[LI8[co] -1 ];

            }

            // Percentage of the maximum sum when each answer is 0 or 1; e.g. nine of twelve gives
            // 9/12*100 = 75.0, and Existential divides by 6.
            sco2[0] =(sco1[0]/12)*100;
            sco2[1] =(sco1[1]/12)*100;
            sco2[2] =(sco1[2]/12)*100;
            sco2[3] =(sco1[3]/12)*100;
            sco2[4] =(sco1[4]/12)*100;
            sco2[5] =(sco1[5]/12)*100;
            sco2[6] =(sco1[6]/12)*100;
            sco2[7] =(sco1[7]/12)*100;
            sco2[8] =(sco1[8]/6)*100;


            // Unsorted copy used for the chart and the fixed-order lines in the summary.
            sco3[0] =(sco1[0]/12)*100;
            sco3[1] =(sco1[1]/12)*100;
            sco3[2] =(sco1[2]/12)*100;
            sco3[3] =(sco1[3]/12)*100;
            sco3[4] =(sco1[4]/12)*100;
            sco3[5] =(sco1[5]/12)*100;
            sco3[6] =(sco1[6]/12)*100;
            sco3[7] =(sco1[7]/12)*100;
            sco3[8] =(sco1[8]/6)*100;


            int sco12 = 0;

            // Chart bars take the rounded percentage as an int, in original intelligence order.
            for(int a=0; a<9; a++){
                sco12 =  (int)Math.round(sco3[a]);

                mItems.add(new BarEntry(a, sco12));

            }

            // sort the intelligences by score, highest first
            for (int i = 0; i < 9; i++) {
                for (int j = i + 1; j < 9; j++) {
                    // Comparison unboxes the Double values; ik moves with each score so ik[b]
                    // gives the original position of the b-th ranked intelligence.
                    if (sco2[i] < sco2[j]) {
                        Double tmp  = sco2[i];
                        String tmp2 =  alpha[i];
                        int intt = ik[i];

                        sco2[i] = sco2[j];
                        alpha[i] = alpha[j];
                        ik[i] = ik[j];


                        sco2[j] = tmp;
                        alpha[j] =tmp2;
                        ik[j] = intt;
                    }
                }
            }


            // Name of a highest-scoring intelligence after sorting.
            String maxoz1 = alpha[0];

            String textti2 ="<h2> Multiplie Intelligence Type</h2><h3> Dominant Intelligence Type:  "+maxoz1+"</h3>"+
                    "<p> Linguistic/Verbal: "+Math.round(sco3[0])+"</p>"+
                    "<p> Logical/Mathematical: "+Math.round(sco3[1])+"</p>"+
                    "<p> Musical: "+Math.round(sco3[2])+"</p>"+
                    "<p> Bodil / Kinesthetic: "+Math.round(sco3[3])+"</p>"+
                    "<p> Spatial/Visual: "+Math.round(sco3[4])+"</p>"+
                    "<p> Naturalist: "+Math.round(sco3[5])+"</p>"+
                    "<p> Intrapersonal: "+Math.round(sco3[6])+"</p>"+
                    "<p> Interpersonal: "+Math.round(sco3[7])+"</p>"+
                    "<p> Existential: "+Math.round(sco3[8])+"</p>"+
                    "<p> Intelligence above 50% are perferred Intelligence, once below 50% are not preferred intelligence, may be described uncharacteristic of you. </p>" +
                    "<p> It is not unusual to have few intelligences with same score, Which means you are balanced.</p>";

            shareText= "My Multiplie Intelligence Type\nDominant Intelligence Type:  "+maxoz1+"\n";

            shareText = shareText + "\n Find Personality Intelligence profile with ";


            String opt4 = answ;

            // Maps each rank to its column name in type2.
            for(int co=0; co <9; co++){
                type1[co] = type2[ik[co]];
            }

            results.add(
                    new QuestionSet(textti2, mItems, testType
                    ));

            // Unlike the other branches, the query takes only the answer key and each
            // intelligence's text is read from a column of the first row.
            Cursor  co = PpDatabaseHelper.queryAnswersByIds(opt4);
            dbHelper.close();


            if(co.moveToFirst()){
                // One row per rank, highest first; column ik[b]+2 means intelligence 0 is in
                // column 2 and intelligence 8 in column 10, so the row needs at least eleven
                // columns.
                for(int b = 0; b < type1.length; b++){

                    results.add(
                            new QuestionSet(co.getString(ik[b]+2), tItems,
                                    testType
                            ));

                }

            }
            co.close();

            if(results.size()>=(1)){
                recycler.setAdapter(adapter);
            }

        }


        //==================SOCIAL MOTIVATION===============================================

        if(testType == 7) {
            results.clear();

            // Answer keys for the three motivations; for every question the three keys hold 0, 1
            // and 2 in some order, so any answer from 0 to 2 matches exactly one motivation.
            final int[] Mot1 = new int[]{0, 1, 2, 0, 2, 2, 1, 0, 1, 0};
            final int[] Mot2 = new int[]{2, 2, 1, 2, 0, 0, 0, 1, 2, 2};
            final int[] Mot3 = new int[]{1, 0, 0, 1, 1, 1, 2, 2, 0, 1};
            // sco1 holds 10 points per match for display; sco2 counts matches and is the array
            // that gets sorted.
            int[] sco1  = new int[]{0,0,0};
            int[] sco2  = new int[]{0,0,0};


            String[] alpha = new String[]{"Achievement","Affiliation", "Power/Influence"};
            int[] ik = new int[]{0,1,2};
            int[] position = new int[]{0,0,0};
            String[] type1 = new String[]{"optans2", "optans3", "optans4"};

            // Ten questions, so the three match counts add up to at most 10; e.g. six Achievement
            // matches give sco1[0] = 60.
            for(int co =0; co < 10; co++){

                if(answers[co] == Mot1[co]){
                    sco1[0] = sco1[0]+10;
                    sco2[0] = sco2[0]+1;
                }
                if(answers[co] == Mot2[co]) {
                    sco1[1] = sco1[1] + 10;
                    sco2[1] = sco2[1] + 1;
                }
                if(answers[co] == Mot3[co]) {
                    sco1[2] = sco1[2] + 10;
                    sco2[2] = sco2[2] + 1;
                }

            }

            // sort the motivations by matching answers, highest first
            for (int n = 0; n < 3; n++) {
                for (int p = n + 1; p < 3; p++) {
                    // Sorts the counts, with alpha and ik moving alongside; sco1 stays in original
                    // order for the chart and text.
                    if (sco2[n] < sco2[p]) {
                        int tmpScore = sco2[n];
                        String tmp = alpha[n];
                        int intt = ik[n];
                        sco2[n] = sco2[p];
                        alpha[n] = alpha[p];
                        ik[n] = ik[p];
                        sco2[p] = tmpScore;
                        alpha[p] = tmp;
                        ik[p] = intt;
                    }
                }
            }


            // Bars use the unsorted point totals, so x = 0, 1, 2 always mean Achievement,
            // Affiliation, Power/Influence.
            for(int a=0; a<3; a++){

                mItems.add(new BarEntry(a, sco1[a]));
            }


            String maxMotitem = alpha[0];

            String textti2 = "<h2>Motivation Leaning</h2>" +
                    "<h3>Dominant Social Motivation:  "+maxMotitem+"</h3>" +
                    "<p>Achievement: "+sco1[0]+"</p>" +
                    "<p>Affiliation: "+sco1[1]+"</p>" +
                    "<p>Power/Influence: "+sco1[2]+"</p>";


            shareText= "My Social Motivation Leaning:  \nDominant Social Motivation:  "+maxMotitem+"\n";

            shareText = shareText + "\n Find What Drives your Motivation with ";


            // Only position[0], the top motivation's original index, selects the column.
            position[0] = ik[0];
            position[1] = ik[1];
            position[2] = ik[0];

            results.add(
                    new QuestionSet(textti2, mItems, testType
                    ));

            // e.g. Affiliation on top gives ik[0] = 1 and column "optans3".
            Cursor co = PpDatabaseHelper.queryAnswerColumns(type1[position[0]], answ);
            dbHelper.close();

            if(co.moveToFirst())
            {

                results.add(new QuestionSet(co.getString(0), tItems,
                        testType
                ));

                while(co.moveToNext())
                {

                    results.add(
                            new QuestionSet(co.getString(0), tItems,
                                    testType)
                    );

                }
            }
            co.close();


            if(results.size()>=(1)){
                recycler.setAdapter(adapter);
            }
        }


        //==================MONEY PERSONALITY===============================================

        if(testType == 8) {
            results.clear();

            // Answer keys for the five money types; each question's five keys are 0 to 4 in some
            // order, so any answer from 0 to 4 credits exactly one type.
            final int[] Mo1 = new int[]{1, 2, 0, 4, 3, 4, 3, 3, 1, 2, 3, 3, 0, 4, 3, 0, 1, 2, 1, 2};
            final int[] Mo2 = new int[]{0, 1, 3, 0, 4, 3, 4, 0, 2, 1, 2, 0, 4, 3, 4, 1, 2, 4, 3, 0};
            final int[] Mo3 = new int[]{3, 4, 1, 2, 0, 0, 1, 4, 3, 4, 1, 2, 3, 0, 1, 2, 4, 0, 4, 3};
            final int[] Mo4 = new int[]{4, 0, 2, 1, 2, 1, 2, 1, 0, 3, 4, 1, 2, 1, 2, 3, 0, 3, 0, 4};
            final int[] Mo5 = new int[]{2, 3, 4, 3, 1, 2, 0, 2, 4, 0, 0, 4, 1, 2, 0, 4, 3, 1, 2, 1};
            // sco1 gains 5 per match and, over twenty questions, its entries add up to at most
            // 100; sco2 counts matches and is sorted.
            int[] sco1  = new int[]{0,0,0,0,0};
            int[] sco2  = new int[]{0,0,0,0,0};


            String[] alpha = new String[]{"Hoarder","Spender", "Money Monk","Avoider","Amasser"};
            int[] ik = new int[]{0,1,2,3,4};
            String[] type1 = new String[]{"optans2", "optans3", "optans4", "optans5", "optans6"};
            // Unsorted copy of the names for the per-type lines, since alpha is reordered by the
            // sort.
            String[] labels = new String[]{"Hoarder","Spender", "Money Monk","Avoider","Amasser"};
            int position[] = new int[]{0,0,0,0,0};

            // e.g. eight matches with the Spender key give sco1[1] = 40 and sco2[1] = 8.
            for(int co =0; co < 20; co++){

                if(answers[co] == Mo1[co]){
                    sco1[0] = sco1[0]+5;
                    sco2[0] = sco2[0]+1;
                }

                if(answers[co] == Mo2[co]) {
                    sco1[1] = sco1[1] + 5;
                    sco2[1] = sco2[1] + 1;
                }
                if(answers[co] == Mo3[co]) {
                    sco1[2] = sco1[2] + 5;
                    sco2[2] = sco2[2] + 1;
                }
                if(answers[co] == Mo4[co]) {
                    sco1[3] = sco1[3] + 5;
                    sco2[3] = sco2[3] + 1;
                }
                if(answers[co] == Mo5[co]) {
                    sco1[4] = sco1[4] + 5;
                    sco2[4] = sco2[4] + 1;
                }

            }

            // sort the money types by matching answers, highest first
            for (int n = 0; n < 5; n++) {
                for (int p = n + 1; p < 5; p++) {
                    // Ranking uses match counts; ik follows so ik[0] is the original index of a
                    // top type.
                    if (sco2[n] < sco2[p]) {
                        int tmpScore = sco2[n];
                        String tmp = alpha[n];
                        int intt = ik[n];
                        sco2[n] = sco2[p];
                        alpha[n] = alpha[p];
                        ik[n] = ik[p];
                        sco2[p] = tmpScore;
                        alpha[p] = tmp;
                        ik[p] = intt;
                    }
                }
            }


            // Bars use the unsorted sco1, keeping x positions tied to the fixed type order.
            for(int a=0; a<5; a++){

                mItems.add(new BarEntry(a, sco1[a]));
            }


            String maxMonitem = alpha[0];

            // Lines pair the fixed labels with the unsorted points, so each number stays with its
            // own type.
            String textti2 = "<h2>Money Personality</h2>" +
                    "<h3>Type:   "+maxMonitem+"</h3>" +
                    "<p>"+labels[0]+":   "+Math.round(sco1[0])+"</p>" +
                    "<p>"+labels[1]+":   "+Math.round(sco1[1])+"</p>" +
                    "<p>"+labels[2]+":   "+Math.round(sco1[2])+"</p>" +
                    "<p>"+labels[3]+":   "+Math.round(sco1[3])+"</p>" +
                    "<p>"+labels[4]+":   "+Math.round(sco1[4])+"</p>"+
                    "<p>You may find yourself having more than one of these personalities and that is  perfectly normal. </p>";


            shareText= " My Money Personality\nType:   "+maxMonitem+"\n";


            shareText = shareText + "\n  Find What is Your Money Type with ";


            // Only position[0] is read, by the query below.
            position[0] = ik[0];
            position[1] = ik[1];
            position[2] = ik[2];
            position[3] = ik[3];
            position[4] = ik[4];

            results.add(
                    new QuestionSet(textti2, mItems, testType
                    ));

            // Column of the top type, with the "qans" extra as the second argument.
            Cursor co = PpDatabaseHelper.queryAnswerColumns(type1[position[0]], answ);
            dbHelper.close();

            if(co.moveToFirst())
            {

                results.add(new QuestionSet(co.getString(0), tItems,
                        testType
                ));

                while(co.moveToNext())
                {

                    results.add(
                            new QuestionSet(co.getString(0), tItems,
                                    testType)
                    );

                }
            }
            co.close();


            if(results.size()>=(1)){
                recycler.setAdapter(adapter);
            }
        }


        //=====================BRAIN DOMINANCE========================================================

        if(testType == 9){
            results.clear();

            int intp = 0;
            int valu = 0;
            // One-based question numbers: SS earns a point when its answer is 0, LS when its
            // answer is anything else. Together they hold every number from 1 to 20 exactly once.
            final int[] SS = new int[]{4,5,6,10,11,12,16,17,18};
            final int[] LS = new int[]{1,2,3,7,8,9,13,14,15,19,20};
            String toph ="";
            String []tophx = new String[]{"Strong left hemisphere orientation","Moderate left hemisphere orientation", "Bilateral hemisphere balance","Moderate right hemisphere orientation","Strong right hemisphere orientation"};
            // Walks every answer, so the array length need not be fixed; positions beyond 20 match
            // neither list and add nothing.
            while (intp < answers.length){
                // A zero answer can only score through SS, and any other value only through LS.
                if (answers[intp] == 0){
                    for (int i = 0; i < 9; i++){

                        if(intp == (SS[i] - 1)) {
                            valu = valu + 1;

                        }
                    }
                }
                else{
                    // Scans all eleven LS numbers for the current position; at most one can match.
                    for (int i = 0; i < 11; i++){

                        if(intp == (LS[i] - 1)) {
                            valu = valu + 1;

                        }

                    }
                }
                intp = intp + 1;

            }

            // valu ranges from 0 to 20; buckets are 0-4, 5-8, 9-11, 12-15 and 16 or more. For
            // example, valu = 10 gives the bilateral label.
            if(valu < 5){ toph = tophx[0];}
            else if (valu < 9){toph = tophx[1];}
            else if (valu < 12){toph = tophx[2];}
            else if (valu < 16){toph = tophx[3];}
            else {toph = tophx[4];}

            // A local string that hides the ctx field inside this branch.
            String ctx = "<h1>BRAIN DOMINANCE TYPE</h1><h2>"+toph+"</h2>";


            shareText =" My Brain Leaning: \n"+toph +"\n\n Find you Brain Dominance with";


            results.add(
                    new QuestionSet(ctx, tItems,
                            testType
                    ));

            // Row query by answer key; columns 2 and 3 of every row are added as two separate
            // rows.
            Cursor co = PpDatabaseHelper.queryAnswerRows(answ);
            dbHelper.close();

            if(co.moveToFirst()){
                // Adds the two columns of the first row, and the loop below does the same for each
                // later row.
                for(int m=2; m< 4; m++) {

                    results.add(
                            new QuestionSet(co.getString(m), tItems,
                                    testType
                            ));

                }


                while (co.moveToNext()) {

                    for(int m=2; m< 4; m++) {

                        results.add(new QuestionSet(co.getString(m), tItems,
                                testType
                        ));

                    }
                }
            }
            co.close();
            if(results.size()>=(1)){
                recycler.setAdapter(adapter);
            }
        }


        //=======================Driving Personality===============================================

        if(testType == 10) {
            results.clear();

            // One-based question numbers; each driver takes five consecutive answers, 1-5 through
            // 21-25.
            final int[] dri1 = new int[]{1, 2, 3, 4, 5};
            final int[] dri2 = new int[]{6, 7, 8, 9, 10};
            final int[] dri3 = new int[]{11,12, 13, 14,15};
            final int[] dri4 = new int[]{16,17, 18, 19, 20};
            final int[] dri5 = new int[]{21,22, 23, 24, 25};

            int[] sco1 = new int[]{0,0,0,0,0};
            int[] sco2 = new int[]{0,0,0,0,0};


            String[] alpha = new String[]{"Be Perfect", "Please Others", "Hurry Up", "Be Strong", "Try Hard"};
            int[] ik = new int[]{0,1,2,3,4};

            String[] type1 = new String[]{"optans2", "optans3", "optans4", "optans5", "optans6"};
            int[] dium = new int[]{0,0};

            // Sums five answers per driver, using the same offset in each group.
            for(int di =0; di < 5; di++){
                sco2[0] = sco2[0] + answers[dri1[di]-1 ];
                sco2[1] = sco2[1] + answers[dri2[di]-1 ];
                sco2[2] = sco2[2] + answers[dri3[di]-1];
                sco2[3] = sco2[3] + answers[dri4[di]-1 ];
                sco2[4] = sco2[4] + answers[dri5[di]-1 ];

            }

            // Sum divided by five, scaled by 20 and rounded; e.g. 4,3,5,2,4 sum to 18, giving 72.
            sco1[0] = Math.round((sco2[0]/5f)*20);
            sco1[1] = Math.round((sco2[1]/5f)*20);
            sco1[2] = Math.round((sco2[2]/5f)*20);
            sco1[3] = Math.round((sco2[3]/5f)*20);
            sco1[4] = Math.round((sco2[4]/5f)*20);

            // Same scaled values kept unsorted in sco2 for the chart and the lines.
            sco2[0] = Math.round((sco2[0]/5f)*20);
            sco2[1] = Math.round((sco2[1]/5f)*20);
            sco2[2] = Math.round((sco2[2]/5f)*20);
            sco2[3] = Math.round((sco2[3]/5f)*20);
            sco2[4] = Math.round((sco2[4]/5f)*20);

            // sort the drivers by score, highest first
            for (int m = 0; m < 5; m++) {
                for (int n = m + 1; n < 5; n++) {
                    // alpha and ik move with their scores so alpha[0] names a top driver and ik[0]
                    // its original index.
                    if (sco1[m] < sco1[n]) {
                        int tmpScore = sco1[m];
                        String tmp = alpha[m];
                        int intt = ik[m];
                        sco1[m] = sco1[n];
                        alpha[m] = alpha[n];
                        ik[m] = ik[n];
                        sco1[n] = tmpScore;
                        alpha[n] = tmp;
                        ik[n] = intt;
                    }
                }
            }


            // Bars keep the fixed driver order from sco2.
            for(int a=0; a<5; a++){

                mItems.add(new BarEntry(a, sco2[a]));
            }


            String maxDrvitem = alpha[0];

            String textti2 ="<h2> Driving Personality Script</h2><h3> Script:  "+maxDrvitem+"</h3>"+
                    "<p> Be Perfect: "+Math.round(sco2[0])+"</p>"+
                    "<p> Please Others: "+Math.round(sco2[1])+"</p>"+
                    "<p> Hurry Up: "+Math.round(sco2[2])+"</p>"+
                    "<p> Be Strong: "+Math.round(sco2[3])+"</p>"+
                    "<p> Try Hard: "+Math.round(sco2[4])+"</p>"+

                    "<p>More than one driver shows up strongly, which seems to fit with experience. Usually people have a combination of drivers.</p>";


            String mn = answ;

            // dium[0] selects the column below; dium[1] keeps the runner-up's original index.
            dium[0] = ik[0];
            dium[1] = ik[1];

            shareText= "My Driving Personality Script\nScript:  "+maxDrvitem+"\n";

            shareText = shareText + "\n  Find out what Personality Script Drives You with ";

            results.add(
                    new QuestionSet(textti2, mItems, testType
                    ));


            // Column of the top driver, e.g. "Hurry Up" on top gives "optans4".
            Cursor co = PpDatabaseHelper.queryAnswerColumns(type1[dium[0]], mn);
            dbHelper.close();

            if(co.moveToFirst())
            {
                // Unlike the other branches, the detail rows carry the populated mItems list.
                results.add(
                        new QuestionSet(co.getString(0), mItems, testType
                        ));

                while(co.moveToNext())
                {

                    results.add(new QuestionSet(co.getString(0), mItems, testType
                    ));

                }
            }
            co.close();


            if(results.size()>=(1)){
                recycler.setAdapter(adapter);
            }
        }


        //=======Alcohol intensity
        if(testType == 11){
            results.clear();

            // Four levels, picked by se below, with one column per level.
            String []tophx = new String[]{"No Alcohol Dependence","Early or Low Level Alcohol Dependence", "Intermediate Level Alcohol Dependence","Severe Level Alcohol Dependence"};
            String[] type1 = new String[]{"optans2", "optans3", "optans4", "optans5"};

            // Sum of answers with the first 23 at weight 1 and every later one at weight 2.
            int valu = 0;
            // the answers after the 23rd count double
            for(int i =0; i< answers.length; i++){

                // Indices 0 to 22 are single weight; the next condition takes index 23 and above,
                // so each answer is counted once.
                if(i < 23) {
                    valu = valu + answers[i];
                }

                if(i > 22) {
                    valu = valu + (answers[i]*2);
                }
            }


            // Displayed as a score out of 5 by dividing the weighted sum by 11 and rounding; e.g.
            // valu = 30 gives round(2.73) = 3.
            int co = Math.round(valu/11f);

            // Level index: 0 for 24 or less, 1 for 25-35, 2 for 36-47, 3 for 48 or more; e.g. valu
            // = 30 gives 1.
            int se = 0;

            if(valu > 24){
                if(valu < 36) { se = 1; }
                else if(valu < 48) { se = 2; }
                else {se = 3; }
            }

            String toph = tophx[se];


            String ctx = "<h2>Alcohol Dependence</h2>"+
                    "<h3>Type:   "+toph+"</h3>"+
                    "<p> Alcohol Dependence Score: "+co+" /  5 </p>";

            shareText = "My Alcohol Dependence Score: "+co+" /  5 \n Type:   "+toph+"\n";
            shareText = shareText + "\n  Find out yours with ";


            results.add(
                    new QuestionSet(ctx, mItems, testType
                    ));

            // Column of the chosen level, e.g. se = 1 selects "optans3".
            Cursor co2 = PpDatabaseHelper.queryAnswerColumns(type1[se], answ);
            dbHelper.close();

            // Each row adds its column-0 text with the mItems list, which stays empty in this
            // branch because no bars are added.
            if(co2.moveToFirst()){


                results.add(
                        new QuestionSet(co2.getString(0), mItems, testType
                        ));


                while (co2.moveToNext()) {

                    results.add(
                            new QuestionSet(co2.getString(0), mItems, testType
                            ));


                }
            }
            co2.close();

            if(results.size()>=(1)){
                recycler.setAdapter(adapter);
            }

        }

        // Must come before showRatingPrompt, which reads this field.
        prefs = getSharedPreferences("leaningshard",MODE_PRIVATE);
        editor = prefs.edit();
        // Runs after the results are laid out, so the dialog opens over the result screen.
        showRatingPrompt();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu){
        // The inflated items include the ids Savetst and shareid that savres checks.
        getMenuInflater().inflate(R.menu.ans_toolbar, menu);
        return true;
    }


    /**
     * Handles the two toolbar actions by item id. Save writes one row into the saved-results
     * table; share draws the whole window into a PNG and hands it to a send chooser. File errors
     * are thrown to the caller as IOException.
     */
    public void savres(MenuItem item) throws IOException {
        int lid = item.getItemId();
        if(lid==R.id.Savetst){

            // Stored as text such as "[1, 0, 3]", not as separate values.
            String ansl = Arrays.toString(answers);
            Date dt = new Date();

            // The insert goes through the static database field, so openDatabase is called before
            // it and close after it.
            savdb.openDatabase();
            ContentValues con = new ContentValues();
            con.put("qtype",testType);
            con.put("tname",title);
            // Date's default string form, concatenated into a String.
            con.put("ttime",dt+"");
            con.put("tresult",ansl);
            con.put("tans",answ);
            // Row in "saveres" with the test type, title, time, answer list and answer key.
            SavedResultsDbHelper.database.insert("saveres",null,con);
            savdb.close();

            Snackbar.make(getWindow().getDecorView(), "Result saved", Snackbar.LENGTH_SHORT).show();

        }
        // Checked separately from save; the ids differ, so only one action runs per click.
        if(lid==R.id.shareid){
            View acik = getWindow().getDecorView().getRootView();
            // Sized to the root view as laid out; Bitmap.createBitmap throws if either size is 0.
            Bitmap bitmap = Bitmap.createBitmap(
                    acik.getWidth(), acik.getHeight(), Bitmap.Config.ARGB_8888);
            //Bind a canvas to it
            Canvas canvas = new Canvas(bitmap);
            //Get the view's background
            Drawable bgDrawable = acik.getBackground();
            if (bgDrawable != null) {
                //has background drawable, then draw it on the canvas
                bgDrawable.draw(canvas);
            }
            else{
                //does not have background drawable, then draw white background on the canvas
                canvas.drawColor(Color.WHITE);
            }
            // draw the view on the canvas
            acik.draw(canvas);
            //save the screenshot to png file


            String dirname = ctx.getFilesDir().getPath()+"/Leaning";
            // Private app storage under files/Leaning, created on first share.
            File dir = new File(dirname);

            if (!dir.exists()) {
                dir.mkdirs();
            }


            FileOutputStream fileOutputStream = null;
            //file object of filename
            File file = new File(dir,"leaningscrshot.png");

            // One fixed file name, so each share replaces the previous screenshot.
            if (file.exists()) {
                file.delete();
                file = new File(dir,"leaningscrshot.png");
            }
            //open the output stream
            fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();

            fileOutputStream.close();

            // make a fileProvider to get a valid uri to be shared
            Context kl = ctx.getApplicationContext();
            Objects.requireNonNull(kl);
            // The authority is the package name plus ".provider"; it must match a FileProvider
            // declared in the manifest whose paths cover files/Leaning, or this call throws.
            Uri contentUri = FileProvider.getUriForFile(kl,ctx.getPackageName() + ".provider", file);
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Leaning Personality Test: "+title);
            // The text ends with "with " so the store listing address for this package reads as
            // the end of the sentence.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText+"\n https://play.google.com/store/apps/details?id=" + ctx.getPackageName()+"\n\n");

            // The PNG type lets the chooser offer apps that accept images along with the text.
            sharingIntent.setType("image/png");
            // now open the sharing dialogue
            startActivity(sharingIntent);
        }

    }

    /**
     * Shows the rating dialog when "rev1" is still 0 and "vcount" is above 5, e.g. vcount = 6. It
     * only reads both keys; this class never writes them.
     */
    public final void showRatingPrompt() {

        visitCount = prefs.getInt("vcount", 0);
        final int rev = prefs.getInt("rev1", 0);

        // Both conditions are required; any nonzero "rev1" stops the prompt whatever the count.
        if (rev == 0 && (visitCount>5)) {

            adb.setIcon(com.fenlaria.leaning.R.drawable.twotone_person_black_48);
            adb.setMessage("If You Like the App Kindly Take a moment to Rate Us and share few words about the App on the Store");

            // Each button gets its own RateDialogListener with a distinct code: 0 for pass, 1 for
            // later, 2 for review.
            adb.setNeutralButton("pass", new RateDialogListener(this,0));

            adb.setNegativeButton("Later", new RateDialogListener(this,1));

            adb.setPositiveButton("Review", new RateDialogListener(this,2));

            // A new dialog is created from the builder each time this runs.
            adb.create().show();

        }

    }
}
