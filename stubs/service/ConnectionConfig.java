// Stand-in for Play services' ConnectionTelemetryConfiguration: the fields androidx.activity.result.a_2 reads.
package service;

import android.os.Parcelable;

import androidx.activity.result.a_2;

public class ConnectionConfig {
    public static final Parcelable.Creator<ConnectionConfig> CREATOR = new a_2(24);

    public final ValidationResult rootTelemetryConfiguration;
    public final boolean methodInvocationTelemetryEnabled;
    public final boolean methodTimingTelemetryEnabled;
    public final int[] methodInvocationMethodKeyAllowlist;
    public final int maxMethodInvocationsLogged;
    public final int[] methodInvocationMethodKeyDisallowlist;

    public ConnectionConfig(ValidationResult rootTelemetryConfiguration, boolean methodInvocationTelemetryEnabled, boolean methodTimingTelemetryEnabled, int[] methodInvocationMethodKeyAllowlist, int maxMethodInvocationsLogged, int[] methodInvocationMethodKeyDisallowlist) {
        this.rootTelemetryConfiguration = rootTelemetryConfiguration;
        this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
        this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
        this.methodInvocationMethodKeyAllowlist = methodInvocationMethodKeyAllowlist;
        this.maxMethodInvocationsLogged = maxMethodInvocationsLogged;
        this.methodInvocationMethodKeyDisallowlist = methodInvocationMethodKeyDisallowlist;
    }
}
