// Stand-in for Crashlytics' CrashlyticsReport.CustomAttribute type that the report records extend or hold.
package app.report;

public abstract class y0_2 {
}
