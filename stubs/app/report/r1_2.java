// Stand-in for Crashlytics' CrashlyticsReport type that the report records extend or hold.
package app.report;

public abstract class r1_2 {
}
