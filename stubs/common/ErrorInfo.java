// Stand-in for Play services' ConnectionResult: the fields androidx.activity.result.a_2 reads.
package common;

import android.os.Parcelable;
import android.app.PendingIntent;

import androidx.activity.result.a_2;

public class ErrorInfo {
    public static final Parcelable.Creator<ErrorInfo> CREATOR = new a_2(26);

    public final int versionCode;
    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    public ErrorInfo(int versionCode, int statusCode, PendingIntent resolution, String message) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }
}
