/*
 * Immutable value record for one process exit. It holds the process id and name, reason and
 * importance codes, pss and rss memory figures, a timestamp, an optional trace file and an
 * optional build-id mapping. Equality and hashing cover all nine fields.
 */
package app.report;

import app.report.s1_2;
import app.report.x0_2;

public final class ApplicationExitInfo extends x0_2 {
    public final int pid;
    /**
     * Must be non-null, because equals and hashCode dereference it without a check.
     */
    public final String processName;
    public final int reasonCode;
    public final int importance;
    public final long pss;
    public final long rss;
    public final long timestamp;
    /**
     * This field and buildIdMappingForArch may be null; equals treats two nulls as a match and
     * hashCode counts a null as 0.
     */
    public final String traceFile;
    public final s1_2 buildIdMappingForArch;

    public ApplicationExitInfo(int pid, String processName, int reasonCode, int importance, long pss, long rss,
                        long timestamp, String traceFile, s1_2 buildIdMappingForArch) {
        this.pid = pid;
        this.processName = processName;
        this.reasonCode = reasonCode;
        this.importance = importance;
        this.pss = pss;
        this.rss = rss;
        this.timestamp = timestamp;
        this.traceFile = traceFile;
        this.buildIdMappingForArch = buildIdMappingForArch;
    }

    /**
     * Lists every field by name in declaration order; null fields print as null.
     */
    @Override


    public final String toString() {
        return "ApplicationExitInfo{" + "pid=" + pid + ", " + "processName=" + processName + ", "
                + "reasonCode=" + reasonCode + ", " + "importance=" + importance + ", " + "pss="
                + pss + ", " + "rss=" + rss + ", " + "timestamp=" + timestamp + ", "
                + "traceFile=" + traceFile + ", " + "buildIdMappingForArch=" + buildIdMappingForArch + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof x0_2) {
            ApplicationExitInfo that = (ApplicationExitInfo) o;
            // Primitive fields compare with ==, processName with equals, and each nullable field
            // matches when both sides are null or equals holds.
            return this.pid == that.pid && this.processName.equals(that.processName)
                    && this.reasonCode == that.reasonCode && this.importance == that.importance
                    && this.pss == that.pss && this.rss == that.rss
                    && this.timestamp == that.timestamp
                    && (this.traceFile == null ? that.traceFile == null
                    : this.traceFile.equals(that.traceFile))
                    && (this.buildIdMappingForArch == null ? that.buildIdMappingForArch == null
                    : this.buildIdMappingForArch.equals(that.buildIdMappingForArch));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        // Each step multiplies the running hash by 1000003 and then XORs in the next field, so the
        // order of the fields changes the result.
        h *= 1000003;
        h ^= this.pid;
        h *= 1000003;
        h ^= this.processName.hashCode();
        h *= 1000003;
        h ^= this.reasonCode;
        h *= 1000003;
        h ^= this.importance;
        h *= 1000003;
        // A long is folded into an int by XORing its high and low 32-bit halves; for a pss of
        // 0x100000002 the halves are 1 and 2, giving 3.
        int temp_pss = (int) ((this.pss >>> 32) ^ this.pss);
        h ^= temp_pss;
        h *= 1000003;
        int temp_rss = (int) ((this.rss >>> 32) ^ this.rss);
        h ^= temp_rss;
        h *= 1000003;
        int temp_timestamp = (int) ((this.timestamp >>> 32) ^ this.timestamp);
        h ^= temp_timestamp;
        h *= 1000003;
        h ^= (this.traceFile == null) ? 0 : this.traceFile.hashCode();
        h *= 1000003;
        h ^= (this.buildIdMappingForArch == null) ? 0 : this.buildIdMappingForArch.hashCode();
        return h;
    }
}
