/*
 * Lets the user assemble two four-letter types one letter slot at a time, shows them as
 * "FIRST--SECOND", and, once every slot is filled, turns the pair into a list of integer ids that
 * is handed to the Relpair screen along with both type strings. Button clicks reach relpairclk,
 * which writes into the shared firstLetters and secondLetters arrays and redraws the label through
 * updateSelectionText. The Go button calls startMatch, which checks the slots with isAllSelected
 * and then fills matchIds from fixed tables. onCreate must run before any click handler, because
 * it assigns selectionText, matchIds and context, which those handlers use. A navigation drawer on
 * the toolbar leads to the other screens through SAVED.
 */
package com.fenlaria.leaning;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Objects;

import listeners.IndexedClickListener;

/**
 * Screen state lives entirely in public instance fields, so any code holding this activity can
 * read or change the letter slots and counters between clicks.
 */
public class RelMatch extends AppCompatActivity {
    public DrawerLayout drawerLayout;
    public MaterialToolbar toolbar;
    /**
     * Base context captured in onCreate; startMatch uses it both to build the Intent for Relpair
     * and to show the incomplete-selection Toast.
     */
    public Context context;
    public ActionBarDrawerToggle drawerToggle;
    /**
     * Set only inside startMatch, from the letter slots, just before the ids are computed, so both
     * strings hold the last matched pair rather than the live selection.
     */
    public String firstType = "";
    public String secondType = "";
    /**
     * Raw list that startMatch fills with autoboxed Integer ids, so it can go straight into
     * putIntegerArrayListExtra; it is cleared at the start of every successful match, so ids never
     * carry over between runs.
     */
    public ArrayList matchIds;
    public final String[] firstLetters = {"", "", "", ""};
    public final String[] secondLetters = {"", "", "", ""};
    /**
     * Label that updateSelectionText rewrites after each change to the slots.
     */
    public MaterialTextView selectionText;
    public int introvertToggle = 0;
    public int extravertToggle = 0;
    public int sensingToggle = 0;
    public int intuitionToggle = 0;
    public int thinkingToggle = 0;
    public int feelingToggle = 0;
    public int judgingToggle = 0;
    public int perceivingToggle = 0;

    /**
     * Handles a drawer menu selection. R.id values differ, so at most one branch acts even though
     * these are separate ifs. Every branch closes the drawer, and all but the first also finish
     * this screen, so leaving through the drawer drops the current selection.
     */
    public void SAVED(MenuItem item) {
        // This screen's own entry only closes the drawer, so the activity and its letter slots
        // stay as they are.
        if (item.getItemId() == R.id.relmatst) {
            drawerLayout.closeDrawers();
        }
        if (item.getItemId() == R.id.savedtsts) {
            startActivity(new Intent(this, SavResScr.class));
            drawerLayout.closeDrawers();
            finish();
        }
        if (item.getItemId() == R.id.pausedtsts) {
            startActivity(new Intent(this, pautstScr.class));
            drawerLayout.closeDrawers();
            finish();
        }
        // Finishing without starting anything returns to whatever activity sits below this one in
        // the back stack, if there is one.
        if (item.getItemId() == R.id.nav_home) {
            drawerLayout.closeDrawers();
            finish();
        }
        if (item.getItemId() == R.id.abtbtn) {
            startActivity(new Intent(this, AbtScr.class));
            drawerLayout.closeDrawers();
            finish();
        }
        if (item.getItemId() == R.id.subbtn) {
            startActivity(new Intent(this, SubScr.class));
            drawerLayout.closeDrawers();
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.relscr);
        // Kept for the Toast and Intent in startMatch, which run long after creation.
        context = getBaseContext();
        toolbar = findViewById(R.id.relmattool);
        toolbar.setTitleCentered(true);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white, getTheme()));
        // Must come before getSupportActionBar below. requireNonNull makes a missing bar fail here, at
        // creation, instead of later.
        setSupportActionBar(toolbar);
        // Looked up after setSupportActionBar because the drawer toggle built below is tied to the
        // activity's action bar.
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer5);
        drawerLayout.setScrimColor(getResources().getColor(R.color.transparen, getTheme()));
        drawerLayout.setBackgroundColor(getResources().getColor(R.color.purple_500, getTheme()));
        // Registering the toggle as a drawer listener and then calling syncState keeps the
        // toggle's state matched to whether the drawer starts open or closed.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.nav_open, R.string.nav_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // The navigation icon is set after syncState, so this menu icon is what the toolbar shows.
        toolbar.setNavigationIcon(R.drawable.outline_menu_white_24);
        toolbar.setNavigationIconTint(getResources().getColor(R.color.white, getTheme()));
        // Replaces the toolbar's navigation click handling with this listener, so what a tap on
        // the menu icon does is decided by IndexedClickListener, not by drawerToggle.
        toolbar.setNavigationOnClickListener(new IndexedClickListener(7, this));
        MaterialTextView textView1 = findViewById(R.id.testnm);
        textView1.setText(R.string.rltxt);
        selectionText = findViewById(R.id.chsnpr);
        // Must be created here before any Go press, since startMatch calls clear and add on it
        // without a null check.
        matchIds = new ArrayList();

        MaterialTextView textView = findViewById(R.id.testtext);
        textView.setText(this.context.getResources().getString(R.string.reltxt));

        // Starts both types blank, so the label first reads "--" and isAllSelected stays false
        // until all eight slots are picked.
        for (int i = 0; i < 4; i++) {
            firstLetters[i] = "";
            secondLetters[i] = "";
        }
        // selectionText was assigned above, so this first redraw cannot hit a null view.
        updateSelectionText();
    }

    public void relpairclk(View view) {
        int id = view.getId();
        // Refresh empties all eight slots and redraws the label as "--". The toggle counters keep
        // their values, so a button whose counter is 1 writes into the second type on its next
        // press.
        if (id == R.id.rfshbtn) {
            for (int i = 0; i < 4; i++) {
                firstLetters[i] = "";
                secondLetters[i] = "";
            }
            updateSelectionText();
        }
        // Go only attempts a match; startMatch itself decides whether the selection is complete or
        // a Toast is shown instead.
        if (id == R.id.Gobtn) {
            startMatch();
        }
        if (id == R.id.b11) {
            if (introvertToggle == 0) {
                firstLetters[0] = "I";
                introvertToggle = 1;
            } else {
                secondLetters[0] = "I";
                introvertToggle = 0;
            }
            updateSelectionText();
        }
        if (id == R.id.b12) {
            if (extravertToggle == 0) {
                firstLetters[0] = "E";
                extravertToggle = 1;
            } else {
                secondLetters[0] = "E";
                extravertToggle = 0;
            }
            updateSelectionText();
        }
        // Slot 1 buttons: b21 writes S and b22 writes N, following the same first-then-second
        // alternation.
        if (id == R.id.b21) {
            if (sensingToggle == 0) {
                firstLetters[1] = "S";
                sensingToggle = 1;
            } else {
                secondLetters[1] = "S";
                sensingToggle = 0;
            }
            updateSelectionText();
        }
        if (id == R.id.b22) {
            if (intuitionToggle == 0) {
                firstLetters[1] = "N";
                intuitionToggle = 1;
            } else {
                secondLetters[1] = "N";
                intuitionToggle = 0;
            }
            updateSelectionText();
        }
        // Slot 2 buttons: b31 writes T and b32 writes F.
        if (id == R.id.b31) {
            if (thinkingToggle == 0) {
                firstLetters[2] = "T";
                thinkingToggle = 1;
            } else {
                secondLetters[2] = "T";
                thinkingToggle = 0;
            }
            updateSelectionText();
        }
        if (id == R.id.b32) {
            if (feelingToggle == 0) {
                firstLetters[2] = "F";
                feelingToggle = 1;
            } else {
                secondLetters[2] = "F";
                feelingToggle = 0;
            }
            updateSelectionText();
        }
        // Slot 3 buttons: b41 writes J and b42 writes P.
        if (id == R.id.b41) {
            if (judgingToggle == 0) {
                firstLetters[3] = "J";
                judgingToggle = 1;
            } else {
                secondLetters[3] = "J";
                judgingToggle = 0;
            }
            updateSelectionText();
        }
        if (id == R.id.b42) {
            if (perceivingToggle == 0) {
                firstLetters[3] = "P";
                perceivingToggle = 1;
            } else {
                secondLetters[3] = "P";
                perceivingToggle = 0;
            }
            updateSelectionText();
        }
    }

    /**
     * Joins the four slots of each type in order, so blank slots simply disappear. First slots I,
     * N, "", "" with second slots E, "", "", "" display as "IN--E".
     */
    public final void updateSelectionText() {
        String selectfirst = "" + firstLetters[0] + firstLetters[1] + firstLetters[2] + firstLetters[3];
        String selectsecond = "" + secondLetters[0] + secondLetters[1] + secondLetters[2] + secondLetters[3];
        selectionText.setText(selectfirst + ("--") + selectsecond);
    }

    /**
     * True only if none of the eight slots is the empty string. The loop does not stop early, but
     * the result is the same: one blank anywhere gives false.
     */
    public final boolean isAllSelected() {
        boolean check = true;
        for (int i = 0; i < 4; i++) {
            if (firstLetters[i].equals("")) {
                check = false;
            }
            if (secondLetters[i].equals("")) {
                check = false;
            }
        }
        return check;
    }

    /**
     * Does nothing but show a Toast unless all eight slots are filled. Otherwise it builds the id
     * list in a fixed order: one group id for each type, sixteen ids from comparing the two types
     * letter by letter, then ids from the pair tables. It then opens Relpair and closes this
     * screen.
     */
    public final void startMatch() {
        if (isAllSelected()) {
            // Clears the ids from any earlier run before adding new ones.
            matchIds.clear();
            // Both strings are exactly four letters here, because isAllSelected has confirmed that
            // every slot is filled.
            firstType = "" + firstLetters[0] + firstLetters[1] + firstLetters[2] + firstLetters[3];
            secondType = "" + secondLetters[0] + secondLetters[1] + secondLetters[2] + secondLetters[3];
            //type match
            if (firstType.contentEquals("ENFJ") || firstType.contentEquals("INFJ") || firstType.contentEquals("ESFJ") || firstType.contentEquals("ISFJ")) {
                // Group ids depend only on the last two letters of a type: ..FJ gives 1, ..FP
                // gives 2, ..TJ gives 3, and ..TP gives 4. Because slots 2 and 3 are always filled
                // with T/F and J/P, each type matches exactly one of these four checks.
                matchIds.add(1);
            }
            if (firstType.contentEquals("ENFP") || firstType.contentEquals("INFP") || firstType.contentEquals("ESFP") || firstType.contentEquals("ISFP")) {
                matchIds.add(2);
            }
            if (firstType.contentEquals("ENTJ") || firstType.contentEquals("INTJ") || firstType.contentEquals("ESTJ") || firstType.contentEquals("ISTJ")) {
                matchIds.add(3);
            }
            if (firstType.contentEquals("ENTP") || firstType.contentEquals("INTP") || firstType.contentEquals("ESTP") || firstType.contentEquals("ISTP")) {
                matchIds.add(4);
            }
            // The same grouping applied to the second type, so two ids are always added, first
            // type's before second type's. INTJ with ENFP adds 3 and then 2, and two types that
            // share their last two letters add the same id twice.
            if (secondType.contentEquals("ENFJ") || secondType.contentEquals("INFJ") || secondType.contentEquals("ESFJ") || secondType.contentEquals("ISFJ")) {
                matchIds.add(1);
            }
            if (secondType.contentEquals("ENFP") || secondType.contentEquals("INFP") || secondType.contentEquals("ESFP") || secondType.contentEquals("ISFP")) {
                matchIds.add(2);
            }
            if (secondType.contentEquals("ENTJ") || secondType.contentEquals("INTJ") || secondType.contentEquals("ESTJ") || secondType.contentEquals("ISTJ")) {
                matchIds.add(3);
            }
            if (secondType.contentEquals("ENTP") || secondType.contentEquals("INTP") || secondType.contentEquals("ESTP") || secondType.contentEquals("ISTP")) {
                matchIds.add(4);
            }
            // For each letter position, the ordered pair of letters (first type's letter, then
            // second's) selects one case, and each case adds four ids spaced 16 apart. Position 0
            // uses base 5 to 8 for EE, IE, EI and II. IE (first I, second E) adds 6, 22, 38 and
            // 54. These ids depend on which type was entered first, unlike the pair tables further
            // down.
            if ((firstLetters[0] + secondLetters[0]).equals("EE")) {
                matchIds.add(5);
                matchIds.add(21);
                matchIds.add(37);
                matchIds.add(53);
            }
            if ((firstLetters[0] + secondLetters[0]).equals("IE")) {
                matchIds.add(6);
                matchIds.add(22);
                matchIds.add(38);
                matchIds.add(54);
            }
            if ((firstLetters[0] + secondLetters[0]).equals("EI")) {
                matchIds.add(7);
                matchIds.add(23);
                matchIds.add(39);
                matchIds.add(55);
            }
            if ((firstLetters[0] + secondLetters[0]).equals("II")) {
                matchIds.add(8);
                matchIds.add(24);
                matchIds.add(40);
                matchIds.add(56);
            }
            // Position 1 uses bases 9 to 12 for SS, SN, NS and NN. INTJ with ENFP gives NN, which
            // adds 12, 28, 44 and 60.
            if ((firstLetters[1] + secondLetters[1]).equals("SS")) {
                matchIds.add(9);
                matchIds.add(25);
                matchIds.add(41);
                matchIds.add(57);
            }
            if ((firstLetters[1] + secondLetters[1]).equals("SN")) {
                matchIds.add(10);
                matchIds.add(26);
                matchIds.add(42);
                matchIds.add(58);
            }
            if ((firstLetters[1] + secondLetters[1]).equals("NS")) {
                matchIds.add(11);
                matchIds.add(27);
                matchIds.add(43);
                matchIds.add(59);
            }
            if ((firstLetters[1] + secondLetters[1]).equals("NN")) {
                matchIds.add(12);
                matchIds.add(28);
                matchIds.add(44);
                matchIds.add(60);
            }
            // Position 2 uses bases 13 to 16 for TT, TF, FT and FF. INTJ with ENFP gives TF, which
            // adds 14, 30, 46 and 62.
            if ((firstLetters[2] + secondLetters[2]).equals("TT")) {
                matchIds.add(13);
                matchIds.add(29);
                matchIds.add(45);
                matchIds.add(61);
            }
            if ((firstLetters[2] + secondLetters[2]).equals("TF")) {
                matchIds.add(14);
                matchIds.add(30);
                matchIds.add(46);
                matchIds.add(62);
            }
            if ((firstLetters[2] + secondLetters[2]).equals("FT")) {
                matchIds.add(15);
                matchIds.add(31);
                matchIds.add(47);
                matchIds.add(63);
            }
            if ((firstLetters[2] + secondLetters[2]).equals("FF")) {
                matchIds.add(16);
                matchIds.add(32);
                matchIds.add(48);
                matchIds.add(64);
            }
            // Position 3 uses bases 17 to 20 for JJ, JP, PJ and PP. INTJ with ENFP gives JP, which
            // adds 18, 34, 50 and 66. Each position has exactly one matching case, so this section
            // always contributes sixteen ids.
            if ((firstLetters[3] + secondLetters[3]).equals("JJ")) {
                matchIds.add(17);
                matchIds.add(33);
                matchIds.add(49);
                matchIds.add(65);
            }
            if ((firstLetters[3] + secondLetters[3]).equals("JP")) {
                matchIds.add(18);
                matchIds.add(34);
                matchIds.add(50);
                matchIds.add(66);
            }
            if ((firstLetters[3] + secondLetters[3]).equals("PJ")) {
                matchIds.add(19);
                matchIds.add(35);
                matchIds.add(51);
                matchIds.add(67);
            }
            if ((firstLetters[3] + secondLetters[3]).equals("PP")) {
                matchIds.add(20);
                matchIds.add(36);
                matchIds.add(52);
                matchIds.add(68);
            }
            // Each of the pair tables from here to the end lists eight pairs of distinct types,
            // and every pair appears in both orders. The id a table adds therefore does not depend
            // on which type was entered first. For example, the table that adds 83 contains INTJ
            // with ENFP as well as ENFP with INTJ.
            if ((firstType.contentEquals("ENTJ") && secondType.contentEquals("ENFP")) || (firstType.contentEquals("ENFP") && secondType.contentEquals("ENTJ")) || (firstType.contentEquals("INFP") && secondType.contentEquals("INTJ")) || (firstType.contentEquals("INTJ") && secondType.contentEquals("INFP")) || (firstType.contentEquals("ENFJ") && secondType.contentEquals("ENTP")) || (firstType.contentEquals("ENTP") && secondType.contentEquals("ENFJ")) || (firstType.contentEquals("INTP") && secondType.contentEquals("INFJ")) || (firstType.contentEquals("INFJ") && secondType.contentEquals("INTP")) || (firstType.contentEquals("ISFP") && secondType.contentEquals("ISTJ")) || (firstType.contentEquals("ISTJ") && secondType.contentEquals("ISFP")) || (firstType.contentEquals("ESFP") && secondType.contentEquals("ESTJ")) || (firstType.contentEquals("ESTJ") && secondType.contentEquals("ESFP")) || (firstType.contentEquals("ISTP") && secondType.contentEquals("ISFJ")) || (firstType.contentEquals("ISFJ") && secondType.contentEquals("ISTP")) || (firstType.contentEquals("ESTP") && secondType.contentEquals("ESFJ")) || (firstType.contentEquals("ESFJ") && secondType.contentEquals("ESTP"))) {
                matchIds.add(69);
            }
            if ((firstType.contentEquals("ENFJ") && secondType.contentEquals("ISFP")) || (firstType.contentEquals("ISFP") && secondType.contentEquals("ENFJ")) || (firstType.contentEquals("ENFP") && secondType.contentEquals("ISFJ")) || (firstType.contentEquals("ISFJ") && secondType.contentEquals("ENFP")) || (firstType.contentEquals("ENTP") && secondType.contentEquals("ISTJ")) || (firstType.contentEquals("ISTJ") && secondType.contentEquals("ENTP")) || (firstType.contentEquals("ESFP") && secondType.contentEquals("INFJ")) || (firstType.contentEquals("INFJ") && secondType.contentEquals("ESFP")) || (firstType.contentEquals("INFP") && secondType.contentEquals("ESFJ")) || (firstType.contentEquals("ESFJ") && secondType.contentEquals("INFP")) || (firstType.contentEquals("INTP") && secondType.contentEquals("ESTJ")) || (firstType.contentEquals("ESTJ") && secondType.contentEquals("INTP")) || (firstType.contentEquals("ISTP") && secondType.contentEquals("ENTJ")) || (firstType.contentEquals("ENTJ") && secondType.contentEquals("ISTP")) || (firstType.contentEquals("ESTP") && secondType.contentEquals("INTJ")) || (firstType.contentEquals("INTJ") && secondType.contentEquals("ESTP"))) {
                matchIds.add(70);
            }
            if ((firstType.contentEquals("INFP") && secondType.contentEquals("INTP")) || (firstType.contentEquals("INTP") && secondType.contentEquals("INFP")) || (firstType.contentEquals("ENFP") && secondType.contentEquals("ENTP")) || (firstType.contentEquals("ENTP") && secondType.contentEquals("ENFP")) || (firstType.contentEquals("ENTJ") && secondType.contentEquals("ENFJ")) || (firstType.contentEquals("ENFJ") && secondType.contentEquals("ENTJ")) || (firstType.contentEquals("INFJ") && secondType.contentEquals("INTJ")) || (firstType.contentEquals("INTJ") && secondType.contentEquals("INFJ")) || (firstType.contentEquals("ISTP") && secondType.contentEquals("ISFP")) || (firstType.contentEquals("ISFP") && secondType.contentEquals("ISTP")) || (firstType.contentEquals("ESFP") && secondType.contentEquals("ESTP")) || (firstType.contentEquals("ESTP") && secondType.contentEquals("ESFP")) || (firstType.contentEquals("ESTJ") && secondType.contentEquals("ESFJ")) || (firstType.contentEquals("ESFJ") && secondType.contentEquals("ESTJ")) || (firstType.contentEquals("ISFJ") && secondType.contentEquals("ISTJ")) || (firstType.contentEquals("ISTJ") && secondType.contentEquals("ISFJ"))) {
                matchIds.add(71);
            }
            if ((firstType.contentEquals("INFJ") && secondType.contentEquals("INFP")) || (firstType.contentEquals("INFP") && secondType.contentEquals("INFJ")) || (firstType.contentEquals("INTP") && secondType.contentEquals("INTJ")) || (firstType.contentEquals("INTJ") && secondType.contentEquals("INTP")) || (firstType.contentEquals("ENTJ") && secondType.contentEquals("ENTP")) || (firstType.contentEquals("ENTP") && secondType.contentEquals("ENTJ")) || (firstType.contentEquals("ENFJ") && secondType.contentEquals("ENFP")) || (firstType.contentEquals("ENFP") && secondType.contentEquals("ENFJ")) || (firstType.contentEquals("ISFP") && secondType.contentEquals("ISFJ")) || (firstType.contentEquals("ISFJ") && secondType.contentEquals("ISFP")) || (firstType.contentEquals("ISTP") && secondType.contentEquals("ISTJ")) || (firstType.contentEquals("ISTJ") && secondType.contentEquals("ISTP")) || (firstType.contentEquals("ESFP") && secondType.contentEquals("ESFJ")) || (firstType.contentEquals("ESFJ") && secondType.contentEquals("ESFP")) || (firstType.contentEquals("ESTP") && secondType.contentEquals("ESTJ")) || (firstType.contentEquals("ESTJ") && secondType.contentEquals("ESTP"))) {
                matchIds.add(72);
            }
            if ((firstType.contentEquals("INFP") && secondType.contentEquals("ISTJ")) || (firstType.contentEquals("ISTJ") && secondType.contentEquals("INFP")) || (firstType.contentEquals("ENFP") && secondType.contentEquals("ESTJ")) || (firstType.contentEquals("ESTJ") && secondType.contentEquals("ENFP")) || (firstType.contentEquals("ENTP") && secondType.contentEquals("ESFJ")) || (firstType.contentEquals("ESFJ") && secondType.contentEquals("ENTP")) || (firstType.contentEquals("ENTJ") && secondType.contentEquals("ESFP")) || (firstType.contentEquals("ESFP") && secondType.contentEquals("ENTJ")) || (firstType.contentEquals("ISFP") && secondType.contentEquals("INTJ")) || (firstType.contentEquals("INTJ") && secondType.contentEquals("ISFP")) || (firstType.contentEquals("INFJ") && secondType.contentEquals("ISTP")) || (firstType.contentEquals("ISTP") && secondType.contentEquals("INFJ")) || (firstType.contentEquals("INTP") && secondType.contentEquals("ISFJ")) || (firstType.contentEquals("ISFJ") && secondType.contentEquals("INTP")) || (firstType.contentEquals("ESTP") && secondType.contentEquals("ENFJ")) || (firstType.contentEquals("ENFJ") && secondType.contentEquals("ESTP"))) {
                matchIds.add(73);
            }
            if ((firstType.contentEquals("ENTP") && secondType.contentEquals("INFP")) || (firstType.contentEquals("INFP") && secondType.contentEquals("ENTP")) || (firstType.contentEquals("ENFJ") && secondType.contentEquals("INTJ")) || (firstType.contentEquals("INTJ") && secondType.contentEquals("ENFJ")) || (firstType.contentEquals("INTP") && secondType.contentEquals("ENFP")) || (firstType.contentEquals("ENFP") && secondType.contentEquals("INTP")) || (firstType.contentEquals("ENTJ") && secondType.contentEquals("INFJ")) || (firstType.contentEquals("INFJ") && secondType.contentEquals("ENTJ")) || (firstType.contentEquals("ISFP") && secondType.contentEquals("ESTP")) || (firstType.contentEquals("ESTP") && secondType.contentEquals("ISFP")) || (firstType.contentEquals("ISTJ") && secondType.contentEquals("ESFJ")) || (firstType.contentEquals("ESFJ") && secondType.contentEquals("ISTJ")) || (firstType.contentEquals("ESTJ") && secondType.contentEquals("ISFJ")) || (firstType.contentEquals("ISFJ") && secondType.contentEquals("ESTJ")) || (firstType.contentEquals("ISTP") && secondType.contentEquals("ESFP")) || (firstType.contentEquals("ESFP") && secondType.contentEquals("ISTP"))) {
                matchIds.add(74);
            }
            if ((firstType.contentEquals("ENTP") && secondType.contentEquals("ISFJ")) || (firstType.contentEquals("ISFJ") && secondType.contentEquals("ENTP")) || (firstType.contentEquals("ESFP") && secondType.contentEquals("INTJ")) || (firstType.contentEquals("INTJ") && secondType.contentEquals("ESFP")) || (firstType.contentEquals("ENTJ") && secondType.contentEquals("ISFP")) || (firstType.contentEquals("ISFP") && secondType.contentEquals("ENTJ")) || (firstType.contentEquals("ENFP") && secondType.contentEquals("ISTJ")) || (firstType.contentEquals("ISTJ") && secondType.contentEquals("ENFP")) || (firstType.contentEquals("INFP") && secondType.contentEquals("ESTJ")) || (firstType.contentEquals("ESTJ") && secondType.contentEquals("INFP")) || (firstType.contentEquals("INTP") && secondType.contentEquals("ESFJ")) || (firstType.contentEquals("ESFJ") && secondType.contentEquals("INTP")) || (firstType.contentEquals("ISTP") && secondType.contentEquals("ENFJ")) || (firstType.contentEquals("ENFJ") && secondType.contentEquals("ISTP")) || (firstType.contentEquals("ESTP") && secondType.contentEquals("INFJ")) || (firstType.contentEquals("INFJ") && secondType.contentEquals("ESTP"))) {
                matchIds.add(75);
            }
            if ((firstType.contentEquals("ENFJ") && secondType.contentEquals("INFP")) || (firstType.contentEquals("INFP") && secondType.contentEquals("ENFJ")) || (firstType.contentEquals("ENTP") && secondType.contentEquals("INTJ")) || (firstType.contentEquals("INTJ") && secondType.contentEquals("ENTP")) || (firstType.contentEquals("ENTJ") && secondType.contentEquals("INTP")) || (firstType.contentEquals("INTP") && secondType.contentEquals("ENTJ")) || (firstType.contentEquals("ENFP") && secondType.contentEquals("INFJ")) || (firstType.contentEquals("INFJ") && secondType.contentEquals("ENFP")) || (firstType.contentEquals("ESFP") && secondType.contentEquals("ISFJ")) || (firstType.contentEquals("ISFJ") && secondType.contentEquals("ESFP")) || (firstType.contentEquals("ESFJ") && secondType.contentEquals("ISFP")) || (firstType.contentEquals("ISFP") && secondType.contentEquals("ESFJ")) || (firstType.contentEquals("ISTP") && secondType.contentEquals("ESTJ")) || (firstType.contentEquals("ESTJ") && secondType.contentEquals("ISTP")) || (firstType.contentEquals("ESTP") && secondType.contentEquals("ISTJ")) || (firstType.contentEquals("ISTJ") && secondType.contentEquals("ESTP"))) {
                matchIds.add(76);
            }
            if ((firstType.contentEquals("ESFP") && secondType.contentEquals("INFP")) || (firstType.contentEquals("INFP") && secondType.contentEquals("ESFP")) || (firstType.contentEquals("INTJ") && secondType.contentEquals("ESTJ")) || (firstType.contentEquals("ESTJ") && secondType.contentEquals("INTJ")) || (firstType.contentEquals("ISTP") && secondType.contentEquals("ENTP")) || (firstType.contentEquals("ENTP") && secondType.contentEquals("ISTP")) || (firstType.contentEquals("ENTJ") && secondType.contentEquals("ISTJ")) || (firstType.contentEquals("ISTJ") && secondType.contentEquals("ENTJ")) || (firstType.contentEquals("ENFP") && secondType.contentEquals("ISFP")) || (firstType.contentEquals("ISFP") && secondType.contentEquals("ENFP")) || (firstType.contentEquals("ESTP") && secondType.contentEquals("INTP")) || (firstType.contentEquals("INTP") && secondType.contentEquals("ESTP")) || (firstType.contentEquals("ISFJ") && secondType.contentEquals("ENFJ")) || (firstType.contentEquals("ENFJ") && secondType.contentEquals("ISFJ")) || (firstType.contentEquals("INFJ") && secondType.contentEquals("ESFJ")) || (firstType.contentEquals("ESFJ") && secondType.contentEquals("INFJ"))) {
                matchIds.add(77);
            }
            if ((firstType.contentEquals("ISTJ") && secondType.contentEquals("INFJ")) || (firstType.contentEquals("INFJ") && secondType.contentEquals("ISTJ")) || (firstType.contentEquals("ISFJ") && secondType.contentEquals("INTJ")) || (firstType.contentEquals("INTJ") && secondType.contentEquals("ISFJ")) || (firstType.contentEquals("ISTP") && secondType.contentEquals("INFP")) || (firstType.contentEquals("INFP") && secondType.contentEquals("ISTP")) || (firstType.contentEquals("ISFP") && secondType.contentEquals("INTP")) || (firstType.contentEquals("INTP") && secondType.contentEquals("ISFP")) || (firstType.contentEquals("ESTP") && secondType.contentEquals("ENFP")) || (firstType.contentEquals("ENFP") && secondType.contentEquals("ESTP")) || (firstType.contentEquals("ESFP") && secondType.contentEquals("ENTP")) || (firstType.contentEquals("ENTP") && secondType.contentEquals("ESFP")) || (firstType.contentEquals("ENFJ") && secondType.contentEquals("ESTJ")) || (firstType.contentEquals("ESTJ") && secondType.contentEquals("ENFJ")) || (firstType.contentEquals("ESFJ") && secondType.contentEquals("ENTJ")) || (firstType.contentEquals("ENTJ") && secondType.contentEquals("ESFJ"))) {
                matchIds.add(78);
            }
            // Identical types, such as INFP with INFP, add 79. This is a direct string comparison
            // rather than a table.
            if (firstType.equals(secondType)) {
                matchIds.add(79);
            }
            if ((firstType.contentEquals("INTJ") && secondType.contentEquals("ISTJ")) || (firstType.contentEquals("ISTJ") && secondType.contentEquals("INTJ")) || (firstType.contentEquals("ENTJ") && secondType.contentEquals("ESTJ")) || (firstType.contentEquals("ESTJ") && secondType.contentEquals("ENTJ")) || (firstType.contentEquals("ISFP") && secondType.contentEquals("INFP")) || (firstType.contentEquals("INFP") && secondType.contentEquals("ISFP")) || (firstType.contentEquals("ESFP") && secondType.contentEquals("ENFP")) || (firstType.contentEquals("ENFP") && secondType.contentEquals("ESFP")) || (firstType.contentEquals("ENFJ") && secondType.contentEquals("ESFJ")) || (firstType.contentEquals("ESFJ") && secondType.contentEquals("ENFJ")) || (firstType.contentEquals("ISTP") && secondType.contentEquals("INTP")) || (firstType.contentEquals("INTP") && secondType.contentEquals("ISTP")) || (firstType.contentEquals("ENTP") && secondType.contentEquals("ESTP")) || (firstType.contentEquals("ESTP") && secondType.contentEquals("ENTP")) || (firstType.contentEquals("INFJ") && secondType.contentEquals("ISFJ")) || (firstType.contentEquals("ISFJ") && secondType.contentEquals("INFJ"))) {
                matchIds.add(80);
            }
            if ((firstType.contentEquals("ENTJ") && secondType.contentEquals("ISFJ")) || (firstType.contentEquals("ISFJ") && secondType.contentEquals("ENTJ")) || (firstType.contentEquals("INTJ") && secondType.contentEquals("ESFJ")) || (firstType.contentEquals("ESFJ") && secondType.contentEquals("INTJ")) || (firstType.contentEquals("ISTP") && secondType.contentEquals("ENFP")) || (firstType.contentEquals("ENFP") && secondType.contentEquals("ISTP")) || (firstType.contentEquals("ESTP") && secondType.contentEquals("INFP")) || (firstType.contentEquals("INFP") && secondType.contentEquals("ESTP")) || (firstType.contentEquals("ESFP") && secondType.contentEquals("INTP")) || (firstType.contentEquals("INTP") && secondType.contentEquals("ESFP")) || (firstType.contentEquals("ISFP") && secondType.contentEquals("ENTP")) || (firstType.contentEquals("ENTP") && secondType.contentEquals("ISFP")) || (firstType.contentEquals("ESTJ") && secondType.contentEquals("INFJ")) || (firstType.contentEquals("INFJ") && secondType.contentEquals("ESTJ")) || (firstType.contentEquals("ISTJ") && secondType.contentEquals("ENFJ")) || (firstType.contentEquals("ENFJ") && secondType.contentEquals("ISTJ"))) {
                matchIds.add(81);
            }
            if ((firstType.contentEquals("ISTP") && secondType.contentEquals("ESTP")) || (firstType.contentEquals("ESTP") && secondType.contentEquals("ISTP")) || (firstType.contentEquals("INTP") && secondType.contentEquals("ENTP")) || (firstType.contentEquals("ENTP") && secondType.contentEquals("INTP")) || (firstType.contentEquals("ENTJ") && secondType.contentEquals("INTJ")) || (firstType.contentEquals("INTJ") && secondType.contentEquals("ENTJ")) || (firstType.contentEquals("ENFJ") && secondType.contentEquals("INFJ")) || (firstType.contentEquals("INFJ") && secondType.contentEquals("ENFJ")) || (firstType.contentEquals("ISFJ") && secondType.contentEquals("ESFJ")) || (firstType.contentEquals("ESFJ") && secondType.contentEquals("ISFJ")) || (firstType.contentEquals("ISFP") && secondType.contentEquals("ESFP")) || (firstType.contentEquals("ESFP") && secondType.contentEquals("ISFP")) || (firstType.contentEquals("ESTJ") && secondType.contentEquals("ISTJ")) || (firstType.contentEquals("ISTJ") && secondType.contentEquals("ESTJ")) || (firstType.contentEquals("ENFP") && secondType.contentEquals("INFP")) || (firstType.contentEquals("INFP") && secondType.contentEquals("ENFP"))) {
                matchIds.add(82);
            }
            if ((firstType.contentEquals("ENTJ") && secondType.contentEquals("INFP")) || (firstType.contentEquals("INFP") && secondType.contentEquals("ENTJ")) || (firstType.contentEquals("INTJ") && secondType.contentEquals("ENFP")) || (firstType.contentEquals("ENFP") && secondType.contentEquals("INTJ")) || (firstType.contentEquals("INTP") && secondType.contentEquals("ENFJ")) || (firstType.contentEquals("ENFJ") && secondType.contentEquals("INTP")) || (firstType.contentEquals("ENTP") && secondType.contentEquals("INFJ")) || (firstType.contentEquals("INFJ") && secondType.contentEquals("ENTP")) || (firstType.contentEquals("ISFJ") && secondType.contentEquals("ESTP")) || (firstType.contentEquals("ESTP") && secondType.contentEquals("ISFJ")) || (firstType.contentEquals("ESFJ") && secondType.contentEquals("ISTP")) || (firstType.contentEquals("ISTP") && secondType.contentEquals("ESFJ")) || (firstType.contentEquals("ESFP") && secondType.contentEquals("ISTJ")) || (firstType.contentEquals("ISTJ") && secondType.contentEquals("ESFP")) || (firstType.contentEquals("ESTJ") && secondType.contentEquals("ISFP")) || (firstType.contentEquals("ISFP") && secondType.contentEquals("ESTJ"))) {
                matchIds.add(83);
            }
            if ((firstType.contentEquals("ESTP") && secondType.contentEquals("ENTJ")) || (firstType.contentEquals("ENTJ") && secondType.contentEquals("ESTP")) || (firstType.contentEquals("INTP") && secondType.contentEquals("ISTJ")) || (firstType.contentEquals("ISTJ") && secondType.contentEquals("INTP")) || (firstType.contentEquals("INTJ") && secondType.contentEquals("ISTP")) || (firstType.contentEquals("ISTP") && secondType.contentEquals("INTJ")) || (firstType.contentEquals("ESFP") && secondType.contentEquals("ENFJ")) || (firstType.contentEquals("ENFJ") && secondType.contentEquals("ESFP")) || (firstType.contentEquals("ISFP") && secondType.contentEquals("INFJ")) || (firstType.contentEquals("INFJ") && secondType.contentEquals("ISFP")) || (firstType.contentEquals("INFP") && secondType.contentEquals("ISFJ")) || (firstType.contentEquals("ISFJ") && secondType.contentEquals("INFP")) || (firstType.contentEquals("ENTP") && secondType.contentEquals("ESTJ")) || (firstType.contentEquals("ESTJ") && secondType.contentEquals("ENTP")) || (firstType.contentEquals("ESFJ") && secondType.contentEquals("ENFP")) || (firstType.contentEquals("ENFP") && secondType.contentEquals("ESFJ"))) {
                matchIds.add(84);
            }
            // Built from the base context captured in onCreate rather than from the activity
            // itself.
            Intent intent = new Intent(this.context, Relpair.class);
            // The id list travels under the key "acher", and the two type strings go under
            // "firsttype" and "secondtype". The receiving screen has to read these same keys.
            intent.putIntegerArrayListExtra("acher", matchIds);
            intent.putExtra("firsttype", firstType);
            intent.putExtra("secondtype", secondType);
            startActivity(intent);
            // Finishing here means going back from Relpair does not return to this screen with the
            // old selection.
            finish();
        } else {
            // Reached when any slot is still blank, for example after a refresh. matchIds,
            // firstType and secondType keep whatever the last successful match left in them.
            Toast.makeText(this.context, R.string.entall, Toast.LENGTH_SHORT).show();
        }
    }
}
