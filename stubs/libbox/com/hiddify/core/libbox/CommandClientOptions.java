// Stand-in for the tunnel engine library (com.hiddify.core.libbox, a native library that is not served):
// what a command client asks the engine for: its commands (1 is status) and the status interval in nanoseconds.
package com.hiddify.core.libbox;

import java.util.ArrayList;
import java.util.List;

public class CommandClientOptions {
    public final List<Integer> commands = new ArrayList<>();
    public long statusInterval;

    public void addCommand(int command) {
        commands.add(command);
    }
}
