/*
 * A NodePreference that pins one exit node by id. Two preferences are equal exactly when their
 * node ids are equal, including when both ids are null.
 */
package app.vpn.model;

import kotlin.jvm.internal.Intrinsics;

public final class PriorityPreference implements NodePreference {
    public final String nodeId;

    public PriorityPreference(String nodeId) {
        this.nodeId = nodeId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriorityPreference)) {
            return false;
        }
        PriorityPreference priorityPreference = (PriorityPreference) obj;
        if (Intrinsics.areEqual(this.nodeId, priorityPreference.nodeId)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Uses the id's hash alone, so nodeId must be non-null when hashing.
        return this.nodeId.hashCode();
    }

    public final String toString() {
        return "Priority(nodeId=" + this.nodeId + ")";
    }
}
