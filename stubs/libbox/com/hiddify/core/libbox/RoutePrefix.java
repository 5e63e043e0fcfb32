// Stand-in for the tunnel engine library (com.hiddify.core.libbox, a native library that is not served):
// an address with its prefix length, such as 172.19.0.1/30.
package com.hiddify.core.libbox;

public class RoutePrefix {
    private final String address;
    private final int prefix;

    public RoutePrefix(String cidr) {
        int slash = cidr.indexOf('/');
        this.address = slash < 0 ? cidr : cidr.substring(0, slash);
        this.prefix = slash < 0 ? (address.contains(":") ? 128 : 32) : Integer.parseInt(cidr.substring(slash + 1));
    }

    public String address() {
        return address;
    }

    public int prefix() {
        return prefix;
    }
}
