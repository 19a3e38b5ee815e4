// Stand-in for Play Billing's BillingFlowParams: the products a purchase flow is started for.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
    public final List<SkuDetails> skuDetails;

    public BillingFlowParams(final List<SkuDetails> skuDetails) {
        this.skuDetails = new ArrayList<>(skuDetails);
    }
}
