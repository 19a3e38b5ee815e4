// Stand-in for Play services' ResolveAccountRequest with the constructor androidx.activity.result.a_2 calls; it keeps nothing.
package service;

import android.accounts.Account;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class AccountRequest {
    public AccountRequest(int versionCode, Account account, int sessionId, GoogleSignInAccount signInAccountHint) {
    }
}
