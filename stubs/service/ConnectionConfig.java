// Stand-in for Play services' ConnectionTelemetryConfiguration with the constructor androidx.activity.result.a_2 calls; it keeps nothing.
package service;

import android.os.Parcelable;

import androidx.activity.result.a_2;

public class ConnectionConfig {
    public static final Parcelable.Creator<ConnectionConfig> CREATOR = new a_2(24);

    public ConnectionConfig(ValidationResult rootTelemetryConfiguration, boolean methodInvocationTelemetryEnabled, boolean methodTimingTelemetryEnabled, int[] methodInvocationMethodKeyAllowlist, int maxMethodInvocationsLogged, int[] methodInvocationMethodKeyDisallowlist) {
    }
}
