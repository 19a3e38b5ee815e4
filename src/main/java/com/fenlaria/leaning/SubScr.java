/*
 * Shows the subscription and one-time product stored in the local billing database, marks
 * whichever ones the purchase table records as owned, and starts a billing query when a product
 * button is tapped. onCreate finds the views and creates the BillingManager and BillingDbHelper,
 * then calls refreshPurchaseState, which writes straight into those views and so must run after
 * them. The product id fields that refreshPurchaseState fills are later handed to PurchaseListener
 * in buyon, so a purchase flow carries a real id only if a matching product row was read first.
 * SAVED turns drawer menu taps into screen changes.
 */
package com.fenlaria.leaning;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import c1.c_2;
import c1.h_2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Objects;

import listeners.IndexedClickListener;

import billing.BillingManager;

import app.melriria.PurchaseListener;
import app.melriria.BillingDbHelper;

public class SubScr extends AppCompatActivity {

    public MaterialButton subscribeButton;
    public MaterialButton buyButton;

    public BillingManager billingManager;
    public BillingDbHelper dbHelper;

    /**
     * Base context of the activity, used only to build the BillingDbHelper.
     */
    public Context context;
    /**
     * Reference to this activity, handed to each PurchaseListener built in buyon.
     */
    public SubScr activity;
    public MaterialToolbar toolbar;
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    public MaterialTextView testTitleView, productDetailView, subsDetailView;
    public MaterialTextView subsHeaderView, productHeaderView, subsOwnedView, productOwnedView;
    
    /**
     * Subscription card values, copied from prodtab columns 1 to 6 of the last row whose type
     * column is "subs".
     */
    public String subsName, subsDescription, subsPrice, subsProductId, subsPeriod, subsHeader;
    public String productName, productDescription, productPrice, productId, productPeriod, productHeader;
    public String productDetails;
    /**
     * Values of the last purtab row read, used to build the "Already Owned" text.
     */
    public String purchaseDate, orderNumber, purchaseType, autoRenew;


    /**
     * Drawer menu handler; every branch tests a different id, so at most one runs. Items for other
     * screens start that activity and then finish this one so it is not kept underneath, home only
     * finishes, and subbtn just closes the drawer because this is already the subscription screen.
     */
    public void SAVED(MenuItem item) {

        if (item.getItemId() == R.id.relmatst) {
            Intent relOpen = new Intent(SubScr.this, RelMatch.class);
            startActivity(relOpen);
            drawerLayout.closeDrawers();
            finish();
        }

        if (item.getItemId() == R.id.savedtsts) {
            Intent newIntent = new Intent(SubScr.this, SavResScr.class);
            startActivity(newIntent);
            drawerLayout.closeDrawers();
            finish();
        }

        if (item.getItemId() == R.id.pausedtsts) {
            Intent newIntent = new Intent(SubScr.this, pautstScr.class);
            startActivity(newIntent);
            drawerLayout.closeDrawers();
            finish();
        }

        if (item.getItemId() == R.id.nav_home) {
            drawerLayout.closeDrawers();
            finish();
        }

        if (item.getItemId() == R.id.abtbtn) {
            Intent abtIntent = new Intent(SubScr.this, AbtScr.class);
            startActivity(abtIntent);
            drawerLayout.closeDrawers();
            finish();
        }
        
        if (item.getItemId() == R.id.subbtn) {
            drawerLayout.closeDrawers();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subscreen);

        context = getBaseContext();
        activity = this;

        toolbar = findViewById(R.id.subtool);
        toolbar.setTitleCentered(true);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white, getTheme()));
        // Registering the toolbar is what gives getSupportActionBar a value below; requireNonNull
        // would throw if this step were skipped.
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawer8);
        drawerLayout.setScrimColor(getResources().getColor(R.color.transparen, getTheme()));

        drawerLayout.setBackgroundColor(getResources().getColor(R.color.purple_500, getTheme()));

        drawerToggle = new ActionBarDrawerToggle(SubScr.this, drawerLayout, R.string.nav_open, R.string.nav_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // Matches the toggle's indicator to whether the drawer is currently open.
        drawerToggle.syncState();

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // The toggle's icon is replaced here, and taps go to IndexedClickListener with index 10,
        // while pautstScr uses 11 in the same place.
        toolbar.setNavigationIcon(R.drawable.outline_menu_white_24);
        toolbar.setNavigationIconTint(getResources().getColor(R.color.white, getTheme()));
        toolbar.setNavigationOnClickListener(new IndexedClickListener(10, SubScr.this));

        // Created before any button can be tapped, because buyon reads its billingClient field.
        billingManager = new BillingManager(this, this);
        dbHelper = new BillingDbHelper(context, 1);

        testTitleView = findViewById(R.id.testnm);
        productDetailView = findViewById(R.id.prodview);
        subsDetailView = findViewById(R.id.subview);
        subsHeaderView = findViewById(R.id.subhdview);
        productHeaderView = findViewById(R.id.prodhdview);

        subsOwnedView = findViewById(R.id.purview1);
        productOwnedView = findViewById(R.id.purview2);

        subscribeButton = findViewById(R.id.button1);
        buyButton = findViewById(R.id.button2);

        testTitleView.setText(R.string.purdetls);

        // Runs last so that every view it writes to has already been found.
        refreshPurchaseState();
    }

    /**
     * Fills both cards from prodtab and then applies ownership from purtab. Column 2 picks the
     * card: "subs" rows fill the subscription card, "inapp" rows the product card, any other value
     * is ignored, and when several rows share a type the last one read wins. If prodtab has no
     * rows at all, purtab is never read.
     */
    public final void refreshPurchaseState() {
        // Load the listed products
        dbHelper.openPurchaseDatabase();
        String cursorQuery = "SELECT * FROM prodtab";
        // The query runs on the static BillingDbHelper.subDb that openPurchaseDatabase opened just
        // before.
        Cursor cursorProdTab = BillingDbHelper.subDb.rawQuery(cursorQuery, null);
        dbHelper.close();

        // The first row is handled here and the rest by the loop below, with identical code in
        // both places, so any change must be made twice.
        if (cursorProdTab.moveToFirst()) {
            if (cursorProdTab.getString(2).equals("subs")) {
                subsProductId = cursorProdTab.getString(1);
                cursorProdTab.getString(2);
                subsName = cursorProdTab.getString(3);
                subsDescription = cursorProdTab.getString(4);
                subsPrice = cursorProdTab.getString(5);
                subsPeriod = cursorProdTab.getString(6);
                subsHeader = subsName;

                // With description "D", price "4.99" and period "year" this gives "D", a line
                // break, then "4.99 year".
                String subsListDetails = subsDescription + '\n' + subsPrice + " " + subsPeriod;

                subsDetailView.setText(subsListDetails);
                subsHeaderView.setText(subsHeader);
                // buyon compares the button label with the literal "Subscribe", so R.string.subs
                // must read exactly that for a tap to start a query.
                subscribeButton.setText(R.string.subs);

            }
            if (cursorProdTab.getString(2).equals("inapp")) {
                productId = cursorProdTab.getString(1);
                cursorProdTab.getString(2);
                productName = cursorProdTab.getString(3);
                productDescription = cursorProdTab.getString(4);
                productPrice = cursorProdTab.getString(5);
                productPeriod = cursorProdTab.getString(6);
                productHeader = productName;
                productDetails = productDescription + '\n' + productPrice + " " + productPeriod;

                productHeaderView.setText(productHeader);
                productDetailView.setText(productDetails);
                // Likewise buyon only reacts when R.string.buystr reads exactly "Buy".
                buyButton.setText(R.string.buystr);
            }

            // Continues from the second row; the first was already consumed by moveToFirst above.
            while (cursorProdTab.moveToNext()) {
                if (cursorProdTab.getString(2).equals("subs")) {
                    subsProductId = cursorProdTab.getString(1);
                    cursorProdTab.getString(2);
                    subsName = cursorProdTab.getString(3);
                    subsDescription = cursorProdTab.getString(4);
                    subsPrice = cursorProdTab.getString(5);
                    subsPeriod = cursorProdTab.getString(6);
                    subsHeader = subsName;

                    String subsListDetails = subsDescription + '\n' + subsPrice + " " + subsPeriod;

                    subsDetailView.setText(subsListDetails);
                    subsHeaderView.setText(subsHeader);
                    subscribeButton.setText(R.string.subs);

                }
                if (cursorProdTab.getString(2).equals("inapp")) {
                    productId = cursorProdTab.getString(1);
                    cursorProdTab.getString(2);
                    productName = cursorProdTab.getString(3);
                    productDescription = cursorProdTab.getString(4);
                    productPrice = cursorProdTab.getString(5);
                    productPeriod = cursorProdTab.getString(6);
                    productHeader = productName;

                    productDetails = productDescription + '\n' + productPrice + " " + productPeriod;

                    productHeaderView.setText(productHeader);
                    productDetailView.setText(productDetails);
                    buyButton.setText(R.string.buystr);

                }
            }

            // Check if already owned
            dbHelper.openPurchaseDatabase();
            // Ownership is read from purtab only after the cards are filled, so owned text
            // overrides the button state set above.
            String cursorQuery2 = "SELECT * FROM purtab";
            Cursor cursorPurTab = BillingDbHelper.subDb.rawQuery(cursorQuery2, null);
            dbHelper.close();

            if (cursorPurTab.moveToFirst()) {
                cursorPurTab.getString(1);
                // Column 2 is the purchase type, 4 the order number, 5 the purchase date and 6 the
                // auto-renew value; column 1 is read but its value is dropped.
                purchaseType = cursorPurTab.getString(2);
                orderNumber = cursorPurTab.getString(4);
                purchaseDate = cursorPurTab.getString(5);
                autoRenew = cursorPurTab.getString(6);

                if (purchaseType.equals("subs")) {
                    // For date "X", order "Y" and auto-renew "Z" this shows three lines: "Already
                    // Owned" with the date, then "Order Number: Y", then "Auto-Renew: Z".
                    String purString = "Already Owned\n Purchase Date: " + purchaseDate + "\n" +
                            "Order Number: " + orderNumber + "\n" +
                            "Auto-Renew: " + autoRenew;

                    subsOwnedView.setText(purString);
                    // Hiding the button means buyon can no longer be reached for the subscription.
                    subscribeButton.setVisibility(View.GONE);

                }

                if (purchaseType.equals("inapp")) {
                    String purString = "Already Owned\n Purchase Date: " + purchaseDate + "\n" +
                            "Order Number: " + orderNumber;

                    productOwnedView.setText(purString);
                    buyButton.setVisibility(View.GONE);


                    // An owned one-time product also hides the subscribe button and replaces the
                    // subscription text with R.string.subnot.
                    purString = getString(R.string.subnot);

                    subsOwnedView.setText(purString);
                    subscribeButton.setVisibility(View.GONE);
                }
                // Rows are applied in cursor order, so a "subs" row after an "inapp" row replaces
                // the subnot text with its own owned details, and the reverse order leaves subnot
                // showing.
                while (cursorPurTab.moveToNext()) {
                    cursorPurTab.getString(1);
                    purchaseType = cursorPurTab.getString(2);
                    orderNumber = cursorPurTab.getString(4);
                    purchaseDate = cursorPurTab.getString(5);
                    autoRenew = cursorPurTab.getString(6);

                    if (purchaseType.equals("subs")) {
                        String purString = "Already Owned\n Purchase Date: " + purchaseDate + "\n" +
                                "Order Number: " + orderNumber + "\n" +
                                "Auto-Renew: " + autoRenew;

                        subsOwnedView.setText(purString);
                        subscribeButton.setVisibility(View.GONE);
                    }

                    if (purchaseType.equals("inapp")) {
                        String purString = "Already Owned\n Purchase Date: " + purchaseDate + "\n" +
                                "Order Number: " + orderNumber;

                        productOwnedView.setText(purString);
                        buyButton.setVisibility(View.GONE);

                        purString = getString(R.string.subnot);

                        subsOwnedView.setText(purString);
                        subscribeButton.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Acts only when both the tapped view and its current label match, so a hidden button or one
     * with any other label starts nothing.
     */
    public void buyon(View view) {
        if (view == subscribeButton) {
            if (subscribeButton.getText().equals("Subscribe")) {
                // Query the subscription product from the billing client
                h_2 params = new h_2();
                // A one-element product list is copied into the params object along with the type
                // "subs", and the result of params.a() goes to the billing client together with a
                // PurchaseListener carrying subsProductId, this activity and flag 1.
                ArrayList<String> productList = new ArrayList<>();
                productList.add("leansubyr");
                params.b = new ArrayList<>(productList);
                params.a = "subs";
                ((c_2) billingManager.billingClient).e(params.a(),
                        new PurchaseListener(billingManager, subsProductId, activity, 1));
            }
            if (subscribeButton.getText().equals("Buy")) {

            }
        }
        // The one-time branch mirrors the one above with type "inapp", flag 0 and productId, which
        // stays null if refreshPurchaseState read no "inapp" row.
        if (view == buyButton) {
            if (buyButton.getText().equals("Buy")) {
                // Query the one-time product from the billing client
                h_2 params = new h_2();
                ArrayList<String> productList = new ArrayList<>();
                productList.add("leanprime");
                params.b = new ArrayList<>(productList);
                params.a = "inapp";
                ((c_2) billingManager.billingClient).e(params.a(),
                        new PurchaseListener(billingManager, productId, activity, 0));
            }
            if (buyButton.getText().equals("Subscribe")) {

            }
        }
    }
}
