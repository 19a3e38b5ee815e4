/*
 * Immutable value record for a report. It holds the SDK version, app id, platform code,
 * installation id, build and display versions, and optional session, native payload and exit info
 * parts. Equality compares all nine fields, and hashing mixes the same fields in the same order,
 * so equal reports hash alike.
 */
package app.report;

import app.report.a1_2;
import app.report.q1_2;
import app.report.r1_2;
import app.report.x0_2;

public final class CrashlyticsReport extends r1_2 {

    /**
     * The six string fields must be non-null, because equals and hashCode call methods on each of
     * them without a null check.
     */
    public final String sdkVersion;

    public final String gmpAppId;

    public final int platform;

    public final String installationUuid;

    public final String buildVersion;

    public final String displayVersion;

    /**
     * The session, ndkPayload and appExitInfo parts may be null; equality treats two nulls as a
     * match, and hashing counts a null as 0.
     */
    public final q1_2 session;
    public final a1_2 ndkPayload;

    public final x0_2 appExitInfo;


    public CrashlyticsReport(String sdkVersion, String gmpAppId, int platform, String installationUuid, String buildVersion, String displayVersion, q1_2 session, a1_2 ndkPayload, x0_2 appExitInfo) {
        this.sdkVersion = sdkVersion;
        this.gmpAppId = gmpAppId;
        this.platform = platform;
        this.installationUuid = installationUuid;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.session = session;
        this.ndkPayload = ndkPayload;
        this.appExitInfo = appExitInfo;
    }

    @Override


    public final String toString() {
        // Builds a single-line description that names every field in declaration order; null parts
        // print as null.
        return "CrashlyticsReport{"
                + "sdkVersion="
                + sdkVersion
                + ", "
                + "gmpAppId="
                + gmpAppId
                + ", "
                + "platform="
                + platform
                + ", "
                + "installationUuid="
                + installationUuid
                + ", "
                + "buildVersion="
                + buildVersion
                + ", "
                + "displayVersion="
                + displayVersion
                + ", "
                + "session="
                + session
                + ", "
                + "ndkPayload="
                + ndkPayload
                + ", "
                + "appExitInfo="
                + appExitInfo
                + "}";

    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof r1_2) {
            CrashlyticsReport that = (CrashlyticsReport) o;
            // Strings compare by content and platform by value; each optional part matches when
            // both sides are null or when equals holds.
            return this.sdkVersion.equals(that.sdkVersion)
                    && this.gmpAppId.equals(that.gmpAppId)
                    && this.platform == that.platform
                    && this.installationUuid.equals(that.installationUuid)
                    && this.buildVersion.equals(that.buildVersion)
                    && this.displayVersion.equals(that.displayVersion)
                    && (this.session == null ? that.session == null : this.session.equals(that.session))
                    && (this.ndkPayload == null ? that.ndkPayload == null : this.ndkPayload.equals(that.ndkPayload))
                    && (this.appExitInfo == null ? that.appExitInfo == null : this.appExitInfo.equals(that.appExitInfo));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Runs the multiply-by-1000003-then-XOR step once per field, and platform is XORed in
        // directly as an int. A null session contributes 0 at its step instead of a hash.
        int h = 1;
        h *= 1000003;
        h ^= this.sdkVersion.hashCode();
        h *= 1000003;
        h ^= this.gmpAppId.hashCode();
        h *= 1000003;
        h ^= this.platform;
        h *= 1000003;
        h ^= this.installationUuid.hashCode();
        h *= 1000003;
        h ^= this.buildVersion.hashCode();
        h *= 1000003;
        h ^= this.displayVersion.hashCode();
        h *= 1000003;
        h ^= (this.session == null) ? 0 : this.session.hashCode();
        h *= 1000003;
        h ^= (this.ndkPayload == null) ? 0 : this.ndkPayload.hashCode();
        h *= 1000003;
        h ^= (this.appExitInfo == null) ? 0 : this.appExitInfo.hashCode();
        return h;
    }
}
