/*
 * Reports traffic figures: total used bytes, an optional quota, upload and download byte counts,
 * and a reporting delay in minutes. Fields are immutable and unvalidated. equals, hashCode and
 * toString cover all five.
 */
package app.vpn.model;

import kotlin.jvm.internal.Intrinsics;
import util.HashCombiner;

public final class UsageSummary {
    public final long usedBytes;
    /**
     * Nullable. A null quota hashes as 0, and equals treats two nulls as equal.
     */
    public final Long quotaBytes;
    public final long uploadBytes;
    public final long downloadBytes;
    public final int reportingDelayMinutes;

    /**
     * Performs no checks, so usedBytes need not equal uploadBytes plus downloadBytes, and negative
     * counts are kept as given.
     */
    public UsageSummary(long usedBytes, Long quotaBytes, long uploadBytes, long downloadBytes, int reportingDelayMinutes) {
        this.usedBytes = usedBytes;
        this.quotaBytes = quotaBytes;
        this.uploadBytes = uploadBytes;
        this.downloadBytes = downloadBytes;
        this.reportingDelayMinutes = reportingDelayMinutes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsageSummary)) {
            return false;
        }
        UsageSummary usageSummary = (UsageSummary) obj;
        if (this.usedBytes != usageSummary.usedBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quotaBytes, usageSummary.quotaBytes)) {
            return false;
        }
        if (this.uploadBytes != usageSummary.uploadBytes) {
            return false;
        }
        if (this.downloadBytes != usageSummary.downloadBytes) {
            return false;
        }
        return this.reportingDelayMinutes == usageSummary.reportingDelayMinutes;
    }

    /**
     * Folds usedBytes, quota (0 when null), uploadBytes and downloadBytes with multiplier 31
     * through HashCombiner, then adds the delay's hash.
     */
    public final int hashCode() {
        int hashCode = Long.hashCode(this.usedBytes) * 31;
        Long quota = this.quotaBytes;
        return Integer.hashCode(this.reportingDelayMinutes) + HashCombiner.combineLong(HashCombiner.combineLong((hashCode + (quota == null ? 0 : quota.hashCode())) * 31, 31, this.uploadBytes), 31, this.downloadBytes);
    }

    public final String toString() {
        return "UsageSummary(usedBytes=" + this.usedBytes + ", quotaBytes=" + this.quotaBytes + ", uploadBytes=" + this.uploadBytes + ", downloadBytes=" + this.downloadBytes + ", reportingDelayMinutes=" + this.reportingDelayMinutes + ")";
    }
}
