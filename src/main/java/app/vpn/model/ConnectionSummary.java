/*
 * Describes the current tunnel connection: its status phase plus the chosen exit node, transport,
 * connection start time and an attempt label. Only status must be non-null, and the other four may
 * be null. equals treats two nulls as equal, and hashCode counts a null field as 0.
 */
package app.vpn.model;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionSummary {
    public final ConnectionStatus status;
    public final ExitNode node;
    public final Transport transport;
    /**
     * Start of the connection in seconds since the Unix epoch, or null when none is set.
     */
    public final Long connectedSinceEpochSeconds;
    public final String attemptLabel;

    public ConnectionSummary(ConnectionStatus status, ExitNode node, Transport transport, Long connectedSinceEpochSeconds, String attemptLabel) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.node = node;
        this.transport = transport;
        this.connectedSinceEpochSeconds = connectedSinceEpochSeconds;
        this.attemptLabel = attemptLabel;
    }

    /**
     * Returns a copy with a new status and attemptLabel while node, transport and start time carry
     * over unchanged, so moving from CONNECTING to TRYING_NEXT_ROUTE keeps the node already
     * chosen. No mask is taken, so both values are always replaced, and a null status makes the
     * constructor throw.
     */
    public static ConnectionSummary copy$default(ConnectionSummary connectionSummary, ConnectionStatus status, String attemptLabel) {
        return new ConnectionSummary(status, connectionSummary.node, connectionSummary.transport, connectionSummary.connectedSinceEpochSeconds, attemptLabel);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionSummary)) {
            return false;
        }
        ConnectionSummary connectionSummary = (ConnectionSummary) obj;
        if (this.status != connectionSummary.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.node, connectionSummary.node)) {
            return false;
        }
        if (this.transport != connectionSummary.transport) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectedSinceEpochSeconds, connectionSummary.connectedSinceEpochSeconds)) {
            return false;
        }
        return Intrinsics.areEqual(this.attemptLabel, connectionSummary.attemptLabel);
    }

    /**
     * Standard fold with multiplier 31 in field order, where each null field adds 0. For example,
     * a DISCONNECTED summary with every other field null hashes to status.hashCode() times 31 to
     * the fourth power, wrapping on int overflow.
     */
    public final int hashCode() {
        int hashCode = this.status.hashCode() * 31;
        ExitNode exitNode = this.node;
        int hashCode2 = (hashCode + (exitNode == null ? 0 : exitNode.hashCode())) * 31;
        Transport transport = this.transport;
        int hashCode3 = (hashCode2 + (transport == null ? 0 : transport.hashCode())) * 31;
        Long connectedSince = this.connectedSinceEpochSeconds;
        int hashCode4 = (hashCode3 + (connectedSince == null ? 0 : connectedSince.hashCode())) * 31;
        String label = this.attemptLabel;
        return hashCode4 + (label != null ? label.hashCode() : 0);
    }

    public final String toString() {
        return "ConnectionSummary(status=" + this.status + ", node=" + this.node + ", transport=" + this.transport + ", connectedSinceEpochSeconds=" + this.connectedSinceEpochSeconds + ", attemptLabel=" + this.attemptLabel + ")";
    }
}
