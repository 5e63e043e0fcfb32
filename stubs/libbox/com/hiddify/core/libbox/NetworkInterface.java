// Stand-in for the tunnel engine library (com.hiddify.core.libbox, a native library that is not served):
// one network interface as the platform reports it.
package com.hiddify.core.libbox;

public class NetworkInterface {
    public String name;
    public int index;
    public int mtu;
    public int type;
    public int flags;
    public StringIterator addresses;
}
