// Stand-in for Play Billing's BillingFlowParams.Builder: b is the product list, b() builds.
package b;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public final class a_2 {
    public ArrayList<SkuDetails> b = new ArrayList<>();

    public a_2(final int unused) {
    }

    /**
     * An empty product list builds here, while Play Billing's builder throws when no SkuDetails
     * are given.
     */
    public BillingFlowParams b() {
        return new BillingFlowParams(b);
    }
}
