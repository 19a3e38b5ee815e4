// Stand-in for Play services' ConnectionResult with the constructor androidx.activity.result.a_2 calls; it keeps nothing.
package common;

import android.os.Parcelable;
import android.app.PendingIntent;

import androidx.activity.result.a_2;

public class ErrorInfo {
    public static final Parcelable.Creator<ErrorInfo> CREATOR = new a_2(26);

    public ErrorInfo(int versionCode, int statusCode, PendingIntent resolution, String message) {
    }
}
