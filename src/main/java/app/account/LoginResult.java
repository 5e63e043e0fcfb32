/*
 * Immutable snapshot of a login reply: account name, paid-until value, quota and traffic counters,
 * plan and server-selection settings, the offered nodes, the selected ClientNode, and whether
 * another device was replaced. equals and toString cover all thirteen fields, and hashCode folds
 * them in constructor order with 31 as the multiplier.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

import shared.HashUtils;

import java.util.List;

public final class LoginResult {
    public final String username;
    public final long paidUntil;
    /**
     * Nullable: a null quota equals only another null quota and adds 0 to the hash.
     */
    public final Long monthlyQuotaBytes;
    public final long usedBytes;
    public final long uploadBytes;
    public final long downloadBytes;
    public final String planCode;
    public final boolean serverSelectionEnabled;
    public final String selectionMode;
    /**
     * Nullable, handled the same way as monthlyQuotaBytes in equals and hashCode.
     */
    public final String preferredRegion;
    /**
     * Compared through the list's own equals, so two results match only when their node lists hold
     * equal elements in the same order.
     */
    public final List nodes;
    public final ClientNode selected;
    public final boolean replacedDevice;

    public LoginResult(String username, long paidUntil, Long monthlyQuotaBytes, long usedBytes, long uploadBytes, long downloadBytes, String planCode, boolean serverSelectionEnabled, String selectionMode, String preferredRegion, List nodes, ClientNode selected, boolean replacedDevice) {
        this.username = username;
        this.paidUntil = paidUntil;
        this.monthlyQuotaBytes = monthlyQuotaBytes;
        this.usedBytes = usedBytes;
        this.uploadBytes = uploadBytes;
        this.downloadBytes = downloadBytes;
        this.planCode = planCode;
        this.serverSelectionEnabled = serverSelectionEnabled;
        this.selectionMode = selectionMode;
        this.preferredRegion = preferredRegion;
        this.nodes = nodes;
        this.selected = selected;
        this.replacedDevice = replacedDevice;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginResult)) {
            return false;
        }
        LoginResult loginResult = (LoginResult) obj;
        // Primitive fields are compared with ==, and object fields with null-tolerant equality.
        return Intrinsics.areEqual(this.username, loginResult.username) && this.paidUntil == loginResult.paidUntil && Intrinsics.areEqual(this.monthlyQuotaBytes, loginResult.monthlyQuotaBytes) && this.usedBytes == loginResult.usedBytes && this.uploadBytes == loginResult.uploadBytes && this.downloadBytes == loginResult.downloadBytes && Intrinsics.areEqual(this.planCode, loginResult.planCode) && this.serverSelectionEnabled == loginResult.serverSelectionEnabled && Intrinsics.areEqual(this.selectionMode, loginResult.selectionMode) && Intrinsics.areEqual(this.preferredRegion, loginResult.preferredRegion) && Intrinsics.areEqual(this.nodes, loginResult.nodes) && Intrinsics.areEqual(this.selected, loginResult.selected) && this.replacedDevice == loginResult.replacedDevice;
    }

    public final int hashCode() {
        // Long and boolean fields are folded through HashUtils helpers with multiplier 31, while
        // object fields are added and the running total multiplied by 31.
        int hash = HashUtils.hashLong(this.username.hashCode() * 31, 31, this.paidUntil);
        Long quota = this.monthlyQuotaBytes;
        int hash2 = HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong((hash + (quota == null ? 0 : quota.hashCode())) * 31, 31, this.usedBytes), 31, this.uploadBytes), 31, this.downloadBytes);
        // username, planCode, selectionMode, nodes and selected are dereferenced directly here, so
        // hashCode throws if any of them is null.
        int hash3 = HashUtils.hashBoolean((this.planCode.hashCode() + hash2) * 31, 31, this.serverSelectionEnabled);
        int hash4 = (this.selectionMode.hashCode() + hash3) * 31;
        String region = this.preferredRegion;
        // A null preferredRegion contributes 0, as a null quota does above.
        int hash5 = (hash4 + (region != null ? region.hashCode() : 0)) * 31;
        int hash6 = (this.nodes.hashCode() + hash5) * 31;
        int hash7 = (this.selected.hashCode() + hash6) * 31;
        return Boolean.hashCode(this.replacedDevice) + hash7;
    }

    public final String toString() {
        return "LoginResult(username=" + this.username + ", paidUntil=" + this.paidUntil + ", monthlyQuotaBytes=" + this.monthlyQuotaBytes + ", usedBytes=" + this.usedBytes + ", uploadBytes=" + this.uploadBytes + ", downloadBytes=" + this.downloadBytes + ", planCode=" + this.planCode + ", serverSelectionEnabled=" + this.serverSelectionEnabled + ", selectionMode=" + this.selectionMode + ", preferredRegion=" + this.preferredRegion + ", nodes=" + this.nodes + ", selected=" + this.selected + ", replacedDevice=" + this.replacedDevice + ")";
    }
}
