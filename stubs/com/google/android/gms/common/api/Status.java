// Stand-in for Play services' Status: the fields androidx.activity.result.a_2 reads.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import common.ErrorInfo;

public class Status {
    public final int versionCode;
    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent pendingIntent;
    public final ErrorInfo connectionResult;

    public Status(int versionCode, int statusCode, String statusMessage, PendingIntent pendingIntent, ErrorInfo connectionResult) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }
}
