// Stand-in for Play services' ConnectionInfo with the constructor androidx.activity.result.a_2 calls; it keeps nothing.
package service;

import android.os.Bundle;
import common.Feature;

public class SignInState {
    public SignInState(Bundle params, Feature[] features, int connectionTelemetryConfigId, ConnectionConfig connectionTelemetryConfiguration) {
    }
}
