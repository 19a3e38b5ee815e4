// Stand-in for Crashlytics' immutable list of BuildIdMappingForArch that ApplicationExitInfo holds.
package app.report;

public abstract class s1_2 {
}
