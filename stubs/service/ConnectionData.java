// Stand-in for Play services' ResolveAccountResponse: the fields androidx.activity.result.a_2 reads.
package service;

import android.os.IBinder;
import common.ErrorInfo;

public class ConnectionData {
    public final int versionCode;
    public final IBinder accountAccessor;
    public final ErrorInfo connectionResult;
    public final boolean saveDefaultAccount;
    public final boolean fromCrossClientAuth;

    public ConnectionData(int versionCode, IBinder accountAccessor, ErrorInfo connectionResult, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        this.versionCode = versionCode;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }
}
