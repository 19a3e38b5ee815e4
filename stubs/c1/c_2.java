// Stand-in for Play Billing's BillingClient: an in-memory store that answers unpaid.
package c1;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Product queries answer with one SkuDetails per requested sku; a purchase flow launches (code 0)
 * and buys nothing; the store owns nothing unless a test calls setOwned. Main code never calls it.
 */
public final class c_2 {
    private static final List<String[]> owned = new ArrayList<>();

    public final Context context;
    /** What this client was asked, e.g. "query subs leansubyr" and "flow leansubyr", for tests. */
    public final List<String> calls = new ArrayList<>();

    public c_2(final Context context) {
        this.context = context;
    }

    /** For tests only: the store reports sku (of type "subs" or "inapp") as bought. */
    public static void setOwned(final String sku, final String type) {
        owned.add(new String[] {sku, type});
    }

    /** For tests only: the store owns nothing again. */
    public static void clearOwned() {
        owned.clear();
    }

    /** querySkuDetailsAsync; answers at once. */
    public void e(final SkuDetailsParams params, final i_2 listener) {
        final ArrayList<SkuDetails> details = new ArrayList<>();
        for (final String sku : params.skus) {
            calls.add("query " + params.skuType + " " + sku);
            try {
                details.add(new SkuDetails(new JSONObject().put("productId", sku)
                        .put("type", params.skuType).put("title", sku).put("description", sku)
                        .put("price_currency_code", "USD").put("price", "0.00").toString()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        listener.a(details);
    }

    /** launchBillingFlow; the flow starts, but no purchase ever completes here. */
    public e_2 c(final Activity activity, final BillingFlowParams flowParams) {
        for (final SkuDetails sku : flowParams.skuDetails) {
            calls.add("flow " + sku.b.optString("productId"));
        }
        // Code 0 comes back without a purchase screen and no purchase is ever reported, where Play
        // Billing opens its own purchase UI.
        return new e_2(0, "");
    }

    /** queryPurchases: what the store says is owned of this type, empty unless a test set it. */
    public List<Purchase> queryPurchases(final String skuType) {
        final List<Purchase> result = new ArrayList<>();
        for (final String[] item : owned) {
            if (!item[1].equals(skuType)) continue;
            try {
                result.add(new Purchase(new JSONObject().put("orderId", "TEST." + item[0])
                        .put("productId", item[0]).put("purchaseTime", 0L)
                        .put("autoRenewing", "subs".equals(skuType)).toString(), ""));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return result;
    }
}
