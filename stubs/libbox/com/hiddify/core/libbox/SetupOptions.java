// Stand-in for the tunnel engine library (com.hiddify.core.libbox, a native library that is not served):
// the paths and flags handed to Libbox.setup.
package com.hiddify.core.libbox;

public class SetupOptions {
    public String basePath;
    public String workingPath;
    public String tempPath;
    public boolean fixAndroidStack;
}
