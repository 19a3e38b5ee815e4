// Stand-in for Play services' RootTelemetryConfiguration: the fields androidx.activity.result.a_2 reads.
package service;

import android.os.Parcelable;

import androidx.activity.result.a_2;

public class ValidationResult {
    public static final Parcelable.Creator<ValidationResult> CREATOR = new a_2(22);

    public final int version;
    public final boolean methodInvocationTelemetryEnabled;
    public final boolean methodTimingTelemetryEnabled;
    public final int batchPeriodMillis;
    public final int maxMethodInvocationsInBatch;

    public ValidationResult(int version, boolean methodInvocationTelemetryEnabled, boolean methodTimingTelemetryEnabled, int batchPeriodMillis, int maxMethodInvocationsInBatch) {
        this.version = version;
        this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
        this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
        this.batchPeriodMillis = batchPeriodMillis;
        this.maxMethodInvocationsInBatch = maxMethodInvocationsInBatch;
    }
}
