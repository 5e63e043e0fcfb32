// Stand-in for the tunnel engine library (com.hiddify.core.libbox, a native library that is not served):
// the tun the engine asks the platform to open, built from the config's tun inbound.
package com.hiddify.core.libbox;

public class TunOptions {
    public int mtu;
    public boolean autoRoute;
    public RoutePrefixIterator inet4Address;
    public RoutePrefixIterator inet6Address;
    public RoutePrefixIterator inet4RouteAddress;
    public RoutePrefixIterator inet6RouteAddress;
    public StringIterator includePackage;
    public StringIterator excludePackage;
    public StringBox dnsServerAddress;
}
