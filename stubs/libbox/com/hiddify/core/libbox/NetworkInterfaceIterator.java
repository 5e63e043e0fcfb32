// Stand-in for the tunnel engine library (com.hiddify.core.libbox, a native library that is not served):
// the platform's list of network interfaces.
package com.hiddify.core.libbox;

public interface NetworkInterfaceIterator {
    boolean hasNext();

    NetworkInterface next();
}
