/*
 * Routing mode whose only constant is AUTO.
 */
package app.vpn;

public enum RouteMode {
   AUTO;
}
