// Stand-in for Crashlytics' a list of BuildIdMappingForArch type that the report records extend or hold.
package app.report;

public abstract class s1_2 {
}
