// Stand-in for Play services' Scope; writes itself as a_2(16) reads it: the fields androidx.activity.result.a_2 reads.
package com.google.android.gms.common.api;

import android.os.Parcelable;
import android.os.Parcel;
import app.report.SafeParcelHelper;

import androidx.activity.result.a_2;

public class Scope implements Parcelable {
    public static final Parcelable.Creator<Scope> CREATOR = new a_2(16);

    public final String scopeUri;
    public final int versionCode;

    /**
     * A null or empty URI is accepted here, which Play services' Scope constructor rejects. There
     * is also no equality by URI.
     */
    public Scope(String scopeUri, int versionCode) {
        this.scopeUri = scopeUri;
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelHelper.beginObjectHeader(parcel, 20293);
        SafeParcelHelper.writeInt(parcel, 1, versionCode);
        SafeParcelHelper.writeString(parcel, 2, scopeUri);
        SafeParcelHelper.finishObjectHeader(parcel, start);
    }
}
