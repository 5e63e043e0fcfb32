package app.vpn.tunnel;

/**
 * The tunnel's traffic counters as the screens take them. app.vpn.TrafficStats, which the service
 * publishes, is the one implementation.
 */
public interface TunnelStats {
}
