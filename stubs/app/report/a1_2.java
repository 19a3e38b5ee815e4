// Stand-in for Crashlytics' CrashlyticsReport.FilesPayload type that the report records extend or hold.
package app.report;

public abstract class a1_2 {
}
