/*
 * Names the protocols used by ConnectionSummary.transport and listed in ExitNode.transports.
 */
package app.vpn.model;

public enum Transport {
    REALITY,
    HYSTERIA2,
    SHADOWSOCKS,
    EMERGENCY_TURN
}
