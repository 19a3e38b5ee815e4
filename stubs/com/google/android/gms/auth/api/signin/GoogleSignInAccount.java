// Stand-in for Play services' GoogleSignInAccount with the constructor androidx.activity.result.a_2 calls; it keeps nothing.
package com.google.android.gms.auth.api.signin;

import android.os.Parcelable;
import android.net.Uri;
import java.util.ArrayList;

import androidx.activity.result.a_2;

public class GoogleSignInAccount {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new a_2(15);

    public GoogleSignInAccount(int versionCode, String id, String idToken, String email, String displayName, Uri photoUrl, String serverAuthCode, long expirationTimeSecs, String obfuscatedIdentifier, ArrayList grantedScopes, String givenName, String familyName) {
    }
}
