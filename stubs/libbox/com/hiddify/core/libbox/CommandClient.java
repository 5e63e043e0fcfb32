// Stand-in for the tunnel engine library (com.hiddify.core.libbox, a native library that is not served):
// a command client of the started engine. connect reports connected and, for the status command (1),
// sends the engine's status at once and then every status interval; disconnect ends that and reports
// disconnected.
package com.hiddify.core.libbox;

public class CommandClient {
    private final CommandClientHandler handler;
    private final CommandClientOptions options;
    private volatile Thread statusThread;

    public CommandClient(CommandClientHandler handler, CommandClientOptions options) {
        this.handler = handler;
        this.options = options;
    }

    public void connect() throws Exception {
        CommandServer server = CommandServer.started;
        if (server == null) {
            throw new Exception("command server is not running");
        }
        handler.connected();
        // Only the status command is served here. Log, group and other commands a client asks for
        // never reach the handler, whereas the real engine streams them to it.
        if (options.commands.contains(1)) {
            Thread thread = new Thread(() -> {
                try {
                    while (statusThread == Thread.currentThread() && CommandServer.started == server) {
                        handler.writeStatus(server.status());
                        Thread.sleep(Math.max(1L, options.statusInterval / 1_000_000L));
                    }
                } catch (InterruptedException ignored) {
                }
            }, "libbox-status");
            thread.setDaemon(true);
            statusThread = thread;
            thread.start();
        }
    }

    public void disconnect() throws Exception {
        Thread thread = statusThread;
        statusThread = null;
        if (thread != null) {
            thread.interrupt();
        }
        handler.disconnected("");
    }
}
