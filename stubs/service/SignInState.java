// Stand-in for Play services' ConnectionInfo: the fields androidx.activity.result.a_2 reads.
package service;

import android.os.Bundle;
import common.Feature;

public class SignInState {
    public final Bundle params;
    public final Feature[] features;
    public final int connectionTelemetryConfigId;
    public final ConnectionConfig connectionTelemetryConfiguration;

    public SignInState(Bundle params, Feature[] features, int connectionTelemetryConfigId, ConnectionConfig connectionTelemetryConfiguration) {
        this.params = params;
        this.features = features;
        this.connectionTelemetryConfigId = connectionTelemetryConfigId;
        this.connectionTelemetryConfiguration = connectionTelemetryConfiguration;
    }
}
