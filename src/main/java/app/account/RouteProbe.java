/*
 * Immutable outcome of probing one node: the node id, whether a TCP connection succeeded, and the
 * measured round trip in milliseconds. RouteProbeLambda fills rttMs only for reachable nodes and
 * leaves it null otherwise.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

import shared.HashUtils;

public final class RouteProbe {
    public final String nodeId;
    public final boolean reachable;
    public final Long rttMs;

    public RouteProbe(String nodeId, boolean reachable, Long rttMs) {
        this.nodeId = nodeId;
        this.reachable = reachable;
        this.rttMs = rttMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteProbe)) {
            return false;
        }
        RouteProbe routeProbe = (RouteProbe) obj;
        // nodeId is compared with equals directly, so it must not be null, while rttMs may be null
        // on either side.
        return this.nodeId.equals(routeProbe.nodeId) && this.reachable == routeProbe.reachable && Intrinsics.areEqual(this.rttMs, routeProbe.rttMs);
    }

    /**
     * The hash folds in nodeId and the reachable flag through HashUtils first; a null rttMs then
     * adds 0.
     */
    public final int hashCode() {
        int hash = HashUtils.hashBoolean(this.nodeId.hashCode() * 31, 31, this.reachable);
        Long rtt = this.rttMs;
        return hash + (rtt == null ? 0 : rtt.hashCode());
    }

    public final String toString() {
        return "RouteProbe(nodeId=" + this.nodeId + ", reachable=" + this.reachable + ", rttMs=" + this.rttMs + ")";
    }
}
