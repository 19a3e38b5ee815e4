// Stand-in for Play Billing's SkuDetailsParams.Builder: b is the sku list, a the type, a() builds.
package c1;

import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;

public final class h_2 {
    public ArrayList<String> b = new ArrayList<>();
    public String a;

    public SkuDetailsParams a() {
        return new SkuDetailsParams(a, b);
    }
}
