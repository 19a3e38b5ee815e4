// Stand-in for Play services' ResolveAccountRequest: the fields androidx.activity.result.a_2 reads.
package service;

import android.accounts.Account;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class AccountRequest {
    public final int versionCode;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccountHint;

    public AccountRequest(int versionCode, Account account, int sessionId, GoogleSignInAccount signInAccountHint) {
        this.versionCode = versionCode;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccountHint = signInAccountHint;
    }
}
