/*
 * Captures what a plan grants: its name, its ServerChoiceCapability, the allowed priority node
 * ids, an optional monthly byte quota, the paid-until deadline and the account state. Instances
 * are immutable value objects. The constructor rejects null for every reference field except
 * monthlyQuotaBytes, and equals, hashCode and toString cover all six fields. copy$default derives
 * entitlements that differ only in deadline or state, leaving the plan data itself unchanged.
 */
package app.vpn.model;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import util.HashCombiner;

public final class Entitlement {
    public final String planName;
    public final ServerChoiceCapability serverChoiceCapability;
    /**
     * Raw Set of node ids. Equality compares set contents, so insertion order does not matter.
     */
    public final Set allowedPriorityNodeIds;
    /**
     * Nullable. hashCode counts null as 0, and equals treats two nulls as equal.
     */
    public final Long monthlyQuotaBytes;
    /**
     * Seconds since the Unix epoch. As a primitive it can never be null.
     */
    public final long paidUntilEpochSeconds;
    public final AccountState accountState;

    public Entitlement(String planName, ServerChoiceCapability serverChoiceCapability, Set allowedPriorityNodeIds, Long monthlyQuotaBytes, long paidUntilEpochSeconds, AccountState accountState) {
        Intrinsics.checkNotNullParameter(planName, "planName");
        Intrinsics.checkNotNullParameter(serverChoiceCapability, "serverChoiceCapability");
        Intrinsics.checkNotNullParameter(allowedPriorityNodeIds, "allowedPriorityNodeIds");
        Intrinsics.checkNotNullParameter(accountState, "accountState");
        this.planName = planName;
        this.serverChoiceCapability = serverChoiceCapability;
        this.allowedPriorityNodeIds = allowedPriorityNodeIds;
        this.monthlyQuotaBytes = monthlyQuotaBytes;
        this.paidUntilEpochSeconds = paidUntilEpochSeconds;
        this.accountState = accountState;
    }

    /**
     * Copies the entitlement, replacing paidUntilEpochSeconds unless bit 16 of i is set and
     * accountState unless bit 32 is set. Plan name, capability, node ids and quota always carry
     * over. For example, mask 16 with AccountState.EXPIRED keeps the old deadline and marks the
     * copy expired, while mask 48 returns a field-for-field equal copy. A null accountState with
     * bit 32 clear throws.
     */
    public static Entitlement copy$default(Entitlement entitlement, long paidUntilEpochSeconds, AccountState accountState, int i) {
        String planName = entitlement.planName;
        ServerChoiceCapability serverChoiceCapability = entitlement.serverChoiceCapability;
        Set allowedPriorityNodeIds = entitlement.allowedPriorityNodeIds;
        Long monthlyQuotaBytes = entitlement.monthlyQuotaBytes;
        if ((i & 16) != 0) {
            paidUntilEpochSeconds = entitlement.paidUntilEpochSeconds;
        }
        if ((i & 32) != 0) {
            accountState = entitlement.accountState;
        }
        entitlement.getClass();
        Intrinsics.checkNotNullParameter(planName, "planName");
        Intrinsics.checkNotNullParameter(serverChoiceCapability, "serverChoiceCapability");
        Intrinsics.checkNotNullParameter(allowedPriorityNodeIds, "allowedPriorityNodeIds");
        Intrinsics.checkNotNullParameter(accountState, "accountState");
        return new Entitlement(planName, serverChoiceCapability, allowedPriorityNodeIds, monthlyQuotaBytes, paidUntilEpochSeconds, accountState);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Entitlement)) {
            return false;
        }
        Entitlement entitlement = (Entitlement) obj;
        if (!Intrinsics.areEqual(this.planName, entitlement.planName)) {
            return false;
        }
        if (this.serverChoiceCapability != entitlement.serverChoiceCapability) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allowedPriorityNodeIds, entitlement.allowedPriorityNodeIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.monthlyQuotaBytes, entitlement.monthlyQuotaBytes)) {
            return false;
        }
        if (this.paidUntilEpochSeconds != entitlement.paidUntilEpochSeconds) {
            return false;
        }
        return this.accountState == entitlement.accountState;
    }

    public final int hashCode() {
        int hashCode = this.planName.hashCode() * 31;
        int hashCode2 = (this.serverChoiceCapability.hashCode() + hashCode) * 31;
        int hashCode3 = (this.allowedPriorityNodeIds.hashCode() + hashCode2) * 31;
        Long quota = this.monthlyQuotaBytes;
        return this.accountState.hashCode() + HashCombiner.combineLong((hashCode3 + (quota == null ? 0 : quota.hashCode())) * 31, 31, this.paidUntilEpochSeconds);
    }

    public final String toString() {
        return "Entitlement(planName=" + this.planName + ", serverChoiceCapability=" + this.serverChoiceCapability + ", allowedPriorityNodeIds=" + this.allowedPriorityNodeIds + ", monthlyQuotaBytes=" + this.monthlyQuotaBytes + ", paidUntilEpochSeconds=" + this.paidUntilEpochSeconds + ", accountState=" + this.accountState + ")";
    }
}
