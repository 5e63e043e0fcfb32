/*
 * Four connection phases, from disconnected through connecting and connected to disconnecting.
 */
package app.vpn.ui;

public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    DISCONNECTING
}
