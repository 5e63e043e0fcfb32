/*
 * Holds an immutable snapshot of one account: username, device name, whether the device is bound,
 * and the plan Entitlement. Construction rejects a null username, deviceName or entitlement.
 * equals, hashCode and toString cover all four fields, so two summaries with the same values
 * compare equal and hash alike.
 */
package app.vpn.model;

import kotlin.jvm.internal.Intrinsics;
import util.HashCombiner;

public final class AccountSummary {
    public final String username;
    public final String deviceName;
    public final boolean deviceBound;
    public final Entitlement entitlement;

    public AccountSummary(String username, String deviceName, boolean deviceBound, Entitlement entitlement) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(entitlement, "entitlement");
        this.username = username;
        this.deviceName = deviceName;
        this.deviceBound = deviceBound;
        this.entitlement = entitlement;
    }

    /**
     * Builds a modified copy. When bit 1 of i is set the original username is kept, otherwise
     * newUsername is used. deviceName and deviceBound always come from the original, while
     * entitlement always comes from the argument, and a null entitlement makes the constructor
     * throw. For example, copy$default(s, null, e, 1) keeps s.username and swaps in e.
     */
    public static AccountSummary copy$default(AccountSummary accountSummary, String newUsername, Entitlement entitlement, int i) {
        if ((i & 1) != 0) {
            newUsername = accountSummary.username;
        }
        String username = newUsername;
        Intrinsics.checkNotNullParameter(username, "username");
        String deviceName = accountSummary.deviceName;
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        return new AccountSummary(username, deviceName, accountSummary.deviceBound, entitlement);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountSummary)) {
            return false;
        }
        AccountSummary accountSummary = (AccountSummary) obj;
        if (!Intrinsics.areEqual(this.username, accountSummary.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceName, accountSummary.deviceName)) {
            return false;
        }
        if (this.deviceBound != accountSummary.deviceBound) {
            return false;
        }
        return Intrinsics.areEqual(this.entitlement, accountSummary.entitlement);
    }

    public final int hashCode() {
        // Folds username, deviceName and deviceBound with multiplier 31 through HashCombiner, then
        // adds the entitlement hash, covering the same fields equals compares.
        return this.entitlement.hashCode() + HashCombiner.combineBoolean((this.deviceName.hashCode() + (this.username.hashCode() * 31)) * 31, 31, this.deviceBound);
    }

    public final String toString() {
        return "AccountSummary(username=" + this.username + ", deviceName=" + this.deviceName + ", deviceBound=" + this.deviceBound + ", entitlement=" + this.entitlement + ")";
    }
}
