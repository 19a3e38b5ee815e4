/*
 * Shows the about screen: a toolbar used as the action bar, a navigation drawer, a title, and an
 * HTML-formatted description that scrolls. Drawer menu selections come through SAVED, which closes
 * the drawer. For every known item except about, SAVED also finishes this activity, so this screen
 * does not stay behind the one it opens. SAVED relies on the drawer stored by onCreate.
 */
package com.fenlaria.leaning;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.ActionBar;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.text.HtmlCompat;

import java.util.Objects;

import listeners.IndexedClickListener;

public class AbtScr extends AppCompatActivity {
    public MaterialTextView titleView;
    public MaterialTextView descriptionView;
    /**
     * Set from getBaseContext in onCreate and used only to read the description string.
     */
    public Context context;
    public DrawerLayout drawer;
    public ActionBarDrawerToggle drawerToggle;
    public MaterialToolbar toolbar;

    /**
     * Compares the selected item's id against each known menu id, and an id that matches none does
     * nothing. The about item only closes the drawer, since this screen is already showing.
     */
    public void SAVED(MenuItem snv) {

        if (snv.getItemId() == R.id.relmatst) {
            startActivity(new Intent(this, RelMatch.class));
            drawer.closeDrawers();
            finish();
        }
        if (snv.getItemId() == R.id.savedtsts) {
            startActivity(new Intent(this, SavResScr.class));
            drawer.closeDrawers();
            finish();
        }
        if (snv.getItemId() == R.id.pausedtsts) {
            startActivity(new Intent(this, pautstScr.class));
            drawer.closeDrawers();
            finish();
        }
        // Starts nothing; finishing this screen returns to the activity beneath it, if there is
        // one.
        if (snv.getItemId() == R.id.nav_home) {
            drawer.closeDrawers();
            finish();

        }
        if ((snv.getItemId() == R.id.abtbtn)){
            drawer.closeDrawers();}


        if ((snv.getItemId() == R.id.subbtn)){
            startActivity(new Intent(this, SubScr.class));
            drawer.closeDrawers();
            finish();}


    }


    @Override
    public final void onCreate(Bundle saveddevinstanc) {
        super.onCreate(saveddevinstanc);
        setContentView(R.layout.abtscr);
        context = getBaseContext();
        this.toolbar = (MaterialToolbar) findViewById(R.id.abttool);
        toolbar.setTitleCentered(true);
        this.toolbar.setTitleTextColor(getResources().getColor(R.color.white, getTheme()));
        // Installed as the support action bar here so that getSupportActionBar below returns it.
        setSupportActionBar(this.toolbar);

        this.drawer = (DrawerLayout) findViewById(R.id.drawer8);
        this.drawer.setScrimColor(getResources().getColor(R.color.transparen, getTheme()));
        this.drawer.setBackgroundColor(getResources().getColor(R.color.purple_500, getTheme()));
        this.drawerToggle = new ActionBarDrawerToggle(this, this.drawer, R.string.nav_open, R.string.nav_close);
        this.drawer.addDrawerListener(this.drawerToggle);
        // Matches the toggle's indicator to the drawer's current open or closed state after the
        // listener is attached.
        this.drawerToggle.syncState();
        ActionBar supportActionBar=getSupportActionBar();
        // Throws at this point if getSupportActionBar() returned null, instead of failing later with a less obvious
        // error.
        Objects.requireNonNull(supportActionBar).setDisplayHomeAsUpEnabled(true);
        // Set after syncState, so this menu icon is the one shown for navigation.
        this.toolbar.setNavigationIcon(R.drawable.outline_menu_white_24);
        this.toolbar.setNavigationIconTint(getResources().getColor(R.color.white, getTheme()));
        this.toolbar.setNavigationOnClickListener(new IndexedClickListener(3, this));
        this.titleView = (MaterialTextView) findViewById(R.id.scrnm);
        this.descriptionView = (MaterialTextView) findViewById(R.id.abtmatr);
        this.titleView.setText(R.string.abtnm);
        String description = context.getResources().getString(R.string.abtstr);
        // Legacy mode separates HTML block elements with blank lines, and the scrolling movement
        // method lets the text scroll when it is longer than the view.
        this.descriptionView.setText(HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY));
        this.descriptionView.setMovementMethod(new ScrollingMovementMethod());

    }
}
