// Stand-in for Play services' GetServiceRequest; a_2.a writes it as a_2(25) reads it: the fields androidx.activity.result.a_2 reads.
package service;

import android.os.Parcelable;
import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import com.google.android.gms.common.api.Scope;
import common.Feature;

import androidx.activity.result.a_2;

public class GetServiceRequest implements Parcelable {
    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new a_2(25);

    public final int version;
    public final int minVersion;
    public final int maxVersion;
    public final String packageName;
    public final IBinder callback;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final Feature[] featureList;
    public final Feature[] extraFeatureList;
    public final boolean requireAuth;
    public final int sessionFlags;
    public final boolean allowDelegate;
    public final String tag;

    public GetServiceRequest(int version, int minVersion, int maxVersion, String packageName, IBinder callback, Scope[] scopes, Bundle extras, Account account, Feature[] featureList, Feature[] extraFeatureList, boolean requireAuth, int sessionFlags, boolean allowDelegate, String tag) {
        this.version = version;
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
        this.packageName = packageName;
        this.callback = callback;
        // Nulls are kept as given, whereas Play services' GetServiceRequest swaps null scopes,
        // extras and feature arrays for empty defaults.
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.featureList = featureList;
        this.extraFeatureList = extraFeatureList;
        this.requireAuth = requireAuth;
        this.sessionFlags = sessionFlags;
        this.allowDelegate = allowDelegate;
        this.tag = tag;
    }

    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    public static final Feature[] DEFAULT_FEATURES = new Feature[0];

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        a_2.a(this, parcel, flags);
    }
}
