/*
 * Names the phases a ConnectionSummary can report as its status.
 */
package app.vpn.model;

public enum ConnectionStatus {
    DISCONNECTED,
    SELECTING,
    CONNECTING,
    TRYING_NEXT_ROUTE,
    CONNECTED,
    DISCONNECTING
}
