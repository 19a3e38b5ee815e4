// Stand-in for Play Billing's Purchase: one owned product as the store reports it, in JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    private final String json;
    private final JSONObject parsed;

    /**
     * The signature is dropped, whereas Play Billing's Purchase keeps it for getSignature().
     */
    public Purchase(final String json, final String signature) throws JSONException {
        this.json = json;
        this.parsed = new JSONObject(json);
    }

    public String getOriginalJson() { return json; }
    public String getSku() { return parsed.optString("productId"); }
    public String getOrderId() { return parsed.optString("orderId"); }
    public long getPurchaseTime() { return parsed.optLong("purchaseTime"); }
    public boolean isAutoRenewing() { return parsed.optBoolean("autoRenewing"); }
}
