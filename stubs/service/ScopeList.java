// Stand-in for Play services' TelemetryData: the fields androidx.activity.result.a_2 reads.
package service;

import java.util.ArrayList;

public class ScopeList {
    public final int apiVersion;
    public final ArrayList methodInvocations;

    public ScopeList(int apiVersion, ArrayList methodInvocations) {
        this.apiVersion = apiVersion;
        this.methodInvocations = methodInvocations;
    }
}
