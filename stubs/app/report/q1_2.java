// Stand-in for Crashlytics' CrashlyticsReport.Session type that the report records extend or hold.
package app.report;

public abstract class q1_2 {
}
