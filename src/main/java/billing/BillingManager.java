/*
 * The constructor runs the three loads in order: product rows, then owned purchases, then the
 * purchase state. Each load goes through the store client and writes to the shared
 * BillingDbHelper.subDb. Every writing path calls openPurchaseDatabase first, because subDb is a
 * static field of the helper. productTitle reads prodtab, so a purchase loaded before its product
 * row exists is titled with its bare product id.
 */
package billing;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.melriria.BillingDbHelper;
import c1.c_2;
import c1.h_2;

/**
 * Connects the store client and copies what the store says into subdb.db: the two products into
 * prodtab, owned purchases into purtab, and the purchase state into buytabl.
 */
public final class BillingManager {
    public final Activity activity;
    public final c_2 billingClient;
    public final BillingDbHelper dbHelper;

    public BillingManager(final Activity activity, final Context context) {
        this.activity = activity;
        this.billingClient = new c_2(context);
        this.dbHelper = new BillingDbHelper(context, 1);
        // The main screen clears prodtab and purtab just before this, so reload them here.
        loadProducts();
        loadPurchases();
        checkPurchases();
    }

    /** Queries the subscription and the one-time product and stores one prodtab row for each. */
    public void loadProducts() {
        queryProduct("leansubyr", "subs");
        queryProduct("leanprime", "inapp");
    }

    private void queryProduct(final String sku, final String type) {
        final h_2 params = new h_2();
        params.b = new ArrayList<>(Collections.singletonList(sku));
        params.a = type;
        // Rows are written inside the callback, so prodtab fills only when the store answers. A
        // null list stores nothing and leaves the old rows.
        billingClient.e(params.a(), skuDetails -> {
            if (skuDetails == null) return;
            dbHelper.openPurchaseDatabase();
            for (final SkuDetails details : skuDetails) {
                final String id = details.b.optString("productId");
                final ContentValues row = new ContentValues();
                row.put("productId", id);
                // The product's own type is preferred; the queried type is used only when the
                // record has none.
                row.put("ptype", details.b.optString("type", type));
                row.put("ptitle", details.b.optString("title"));
                row.put("pdesc", details.b.optString("description"));
                row.put("pcurr", details.b.optString("price_currency_code"));
                row.put("pprice", details.b.optString("price"));
                // One row per product, so repeated loads do not pile up rows.
                BillingDbHelper.subDb.delete("prodtab", "productId = ?", new String[] {id});
                BillingDbHelper.subDb.insert("prodtab", null, row);
            }
        });
    }

    /** Replaces purtab with the purchases the store reports as owned. */
    public void loadPurchases() {
        dbHelper.openPurchaseDatabase();
        // Clearing all rows first makes purtab mirror the current answer, so a purchase the store
        // no longer reports disappears.
        BillingDbHelper.subDb.delete("purtab", null, null);
        for (final String type : new String[] {"subs", "inapp"}) {
            for (final Purchase purchase : billingClient.queryPurchases(type)) {
                final ContentValues row = new ContentValues();
                row.put("productId", purchase.getSku());
                row.put("ptype", type);
                row.put("ptitle", productTitle(purchase.getSku()));
                row.put("orderId", purchase.getOrderId());
                row.put("purtime", date(purchase.getPurchaseTime()));
                row.put("autoren", purchase.isAutoRenewing() ? "Yes" : "No");
                BillingDbHelper.subDb.insert("purtab", null, row);
            }
        }
    }

    /** Records in buytabl whether the store reports an owned purchase (bactive 1) or not (0). */
    public void checkPurchases() {
        final List<Purchase> purchases = new ArrayList<>(billingClient.queryPurchases("subs"));
        purchases.addAll(billingClient.queryPurchases("inapp"));
        if (purchases.isEmpty()) {
            // Owning nothing still writes a record, with bactive 0 and no purchase details.
            dbHelper.saveBuyRecord(0, null, null, null, null);
        } else {
            // Subscriptions were added first, so when both products are owned the subscription is
            // the one recorded.
            final Purchase purchase = purchases.get(0);
            dbHelper.saveBuyRecord(1, purchase.getSku(), purchase.getOrderId(),
                    date(purchase.getPurchaseTime()), purchase.getOriginalJson());
        }
    }

    private String productTitle(final String sku) {
        final Cursor cursor = BillingDbHelper.subDb.rawQuery(
                "SELECT ptitle FROM prodtab WHERE productId = ?", new String[] {sku});
        // Falls back to the product id when prodtab has no row for it.
        final String title = cursor.moveToFirst() ? cursor.getString(0) : sku;
        cursor.close();
        return title;
    }

    private static String date(final long millis) {
        // Formats in the device's default time zone, so millis 0 gives 1970-01-01 in UTC but
        // 1969-12-31 west of it.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }
}
