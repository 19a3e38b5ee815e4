// Stand-in for Play services' TelemetryData with the constructor androidx.activity.result.a_2 calls; it keeps nothing.
package service;

import java.util.ArrayList;

public class ScopeList {
    public ScopeList(int apiVersion, ArrayList methodInvocations) {
    }
}
