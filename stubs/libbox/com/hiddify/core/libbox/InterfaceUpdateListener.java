// Stand-in for the tunnel engine library (com.hiddify.core.libbox, a native library that is not served):
// the listener the platform tells the current default interface.
package com.hiddify.core.libbox;

public interface InterfaceUpdateListener {
    void updateDefaultInterface(String name, int index, boolean isExpensive, boolean isConstrained);
}
