// Stand-in for Play Billing's SkuDetailsParams: the product type and ids of one product query.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class SkuDetailsParams {
    public final String skuType;
    public final List<String> skus;

    /**
     * A null skuType is kept here, while Play Billing's builder refuses to build without one.
     */
    public SkuDetailsParams(final String skuType, final List<String> skus) {
        this.skuType = skuType;
        this.skus = new ArrayList<>(skus);
    }
}
