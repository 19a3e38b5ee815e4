/*
 * Reacts to a list of SkuDetails. When the first entry's productId equals sku, that entry is
 * wrapped in a single-element list and passed with activity to billingClient. A zero status then
 * refreshes the locally stored product and purchase data through BillingManager. A null or empty
 * list, or a different productId, does nothing.
 */
package app.melriria;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.SkuDetails;
import com.fenlaria.leaning.SubScr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import billing.BillingManager;

public final class PurchaseListener implements c1.i_2 {
    public final Activity activity;public final String sku;public final BillingManager billing;
    public final int val;

    public PurchaseListener(final BillingManager billing,final String purchaseId, final SubScr activity,final int val) {
        this.val = val;
        this.billing = billing;
        this.sku = purchaseId;
        this.activity = activity;
    }

    @Override
    public void a(final ArrayList skuDetails) {
        // Both branches do the same work; val 0 only adds the two log lines.
        switch (this.val){
            case 0:
                if(skuDetails != null && !skuDetails.isEmpty() && ((SkuDetails)skuDetails.get(0)).b.optString("productId").equals(this.sku)) {
                    Log.d("ContentValues", "BIlling " + skuDetails.get(0));
                    final b.a_2 purchaseParams = new b.a_2(0);
                    purchaseParams.b = new ArrayList((Collection)Collections.singletonList(skuDetails.get(0)));

                    // Needs billingClient to be a c1.c_2, and dbHelper to be a BillingDbHelper
                    // built with val 1, since clearProducts writes through subDb.
                    final c1.e_2 result = ((c1.c_2) billing.billingClient).c(this.activity, purchaseParams.b());
                    if (result.b == 0) {
                        ((BillingDbHelper) billing.dbHelper).clearProducts();
                        // Order matters: the product tables are emptied before loadProducts and
                        // loadPurchases run, checkPurchases runs last, and the helper is closed
                        // only after all three.
                        billing.loadProducts();
                        billing.loadPurchases();
                        billing.checkPurchases();
                        ((BillingDbHelper) billing.dbHelper).close();
                    } else {
                        Log.d("ContentValues", "Billing failed: + " + result.c);
                    }
                }
                break;

            default:
                if(skuDetails != null && !skuDetails.isEmpty() && ((SkuDetails)skuDetails.get(0)).b.optString("productId").equals(this.sku)) {
                    final b.a_2 purchaseParams = new b.a_2(0);
                    purchaseParams.b = new ArrayList((Collection)Collections.singletonList(skuDetails.get(0)));

                    final c1.e_2 result = ((c1.c_2) billing.billingClient).c(this.activity, purchaseParams.b());
                    if (result.b == 0) {
                        ((BillingDbHelper) billing.dbHelper).clearProducts();
                        billing.loadProducts();
                        billing.loadPurchases();
                        billing.checkPurchases();
                        ((BillingDbHelper) billing.dbHelper).close();
                    }
                }
                break;
        }
    }
}
