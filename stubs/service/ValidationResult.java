// Stand-in for Play services' RootTelemetryConfiguration with the constructor androidx.activity.result.a_2 calls; it keeps nothing.
package service;

import android.os.Parcelable;

import androidx.activity.result.a_2;

public class ValidationResult {
    public static final Parcelable.Creator<ValidationResult> CREATOR = new a_2(22);

    public ValidationResult(int version, boolean methodInvocationTelemetryEnabled, boolean methodTimingTelemetryEnabled, int batchPeriodMillis, int maxMethodInvocationsInBatch) {
    }
}
