/*
 * Connection phases; StopServiceCoroutine puts OrbitVpnService.connectionState back to
 * DISCONNECTED.
 */
package app.vpn;

public enum ConnectionState {
   DISCONNECTED,
   CONNECTING,
   CONNECTED,
   DISCONNECTING;
}
