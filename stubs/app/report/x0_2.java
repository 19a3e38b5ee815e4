// Stand-in for Crashlytics' CrashlyticsReport.ApplicationExitInfo type that the report records extend or hold.
package app.report;

public abstract class x0_2 {
}
