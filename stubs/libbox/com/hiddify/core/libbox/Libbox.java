// Stand-in for the tunnel engine library (com.hiddify.core.libbox, a native library that is not served):
// its process-wide setup, which keeps what it is given.
package com.hiddify.core.libbox;

public final class Libbox {
    public static volatile SetupOptions setupOptions;
    public static volatile String stderrPath;

    private Libbox() {
    }

    public static void setup(SetupOptions options) {
        setupOptions = options;
    }

    public static void redirectStderr(String path) {
        stderrPath = path;
    }
}
