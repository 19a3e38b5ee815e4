// Stand-in for Play services' ResolveAccountResponse with the constructor androidx.activity.result.a_2 calls; it keeps nothing.
package service;

import android.os.IBinder;
import common.ErrorInfo;

public class ConnectionData {
    public ConnectionData(int versionCode, IBinder accountAccessor, ErrorInfo connectionResult, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
    }
}
