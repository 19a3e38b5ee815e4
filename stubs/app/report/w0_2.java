// Stand-in for Crashlytics' CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch type that the report records extend or hold.
package app.report;

public abstract class w0_2 {
}
