// Stand-in for Play Billing's SkuDetailsResponseListener: receives the details of a product query.
package c1;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public interface i_2 {
    /**
     * Play Billing's listener is handed a BillingResult before the list; this one is not.
     */
    void a(ArrayList<SkuDetails> skuDetails);
}
