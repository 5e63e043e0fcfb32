// Stand-in for the tunnel engine library (com.hiddify.core.libbox, a native library that is not served):
// its process-wide setup, which does nothing here.
package com.hiddify.core.libbox;

public final class Libbox {
    private Libbox() {
    }

    public static void setup(SetupOptions options) {
    }

    public static void redirectStderr(String path) {
    }
}
