// Stand-in for Play services' MethodInvocation: the fields androidx.activity.result.a_2 reads.
package service;

import android.os.Parcelable;

import androidx.activity.result.a_2;

/**
 * Unlike the Play services class, which is parcelable, this stub does not implement Parcelable, so
 * it has no writeToParcel method.
 */
public class FeatureInfo {
    public static final Parcelable.Creator<FeatureInfo> CREATOR = new a_2(19);

    public final int methodKey;
    public final int resultStatusCode;
    public final int connectionResultStatusCode;
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final String callingModuleId;
    public final String callingEntryPoint;
    public final int serviceId;
    public final int latencyMillis;

    public FeatureInfo(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis, long endTimeMillis, String callingModuleId, String callingEntryPoint, int serviceId, int latencyMillis) {
        this.methodKey = methodKey;
        this.resultStatusCode = resultStatusCode;
        this.connectionResultStatusCode = connectionResultStatusCode;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.callingModuleId = callingModuleId;
        this.callingEntryPoint = callingEntryPoint;
        this.serviceId = serviceId;
        this.latencyMillis = latencyMillis;
    }
}
