/*
 * Immutable value that pairs an architecture and a library name with a build id, with
 * field-by-field equality and a matching hash.
 */
package app.report;

import app.report.w0_2;

public final class BuildIdMappingForArch extends w0_2 {
    /**
     * All three fields must be non-null, since equals and hashCode call methods on them without
     * null checks.
     */
    public final String arch;

    public final String libraryName;

    public final String buildId;

    public BuildIdMappingForArch(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }

    @Override


    public final String toString() {
        return "BuildIdMappingForArch{" + "arch=" + arch + ", " + "libraryName=" + libraryName + ", "
                + "buildId=" + buildId + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof w0_2) {
            BuildIdMappingForArch that = (BuildIdMappingForArch) o;
            return this.arch.equals(that.arch) && this.libraryName.equals(that.libraryName)
                    && this.buildId.equals(that.buildId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and, for each field in order, multiplies by 1000003 and then XORs in that
        // field's string hash, so the result stays consistent with equals.
        int h = 1;
        h *= 1000003;
        h ^= this.arch.hashCode();
        h *= 1000003;
        h ^= this.libraryName.hashCode();
        h *= 1000003;
        h ^= this.buildId.hashCode();
        return h;
    }
}
