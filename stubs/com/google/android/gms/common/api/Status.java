// Stand-in for Play services' Status with the constructor androidx.activity.result.a_2 calls; it keeps nothing.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import common.ErrorInfo;

public class Status {
    public Status(int versionCode, int statusCode, String statusMessage, PendingIntent pendingIntent, ErrorInfo connectionResult) {
    }
}
