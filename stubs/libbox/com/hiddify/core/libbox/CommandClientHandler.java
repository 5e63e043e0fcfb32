// Stand-in for the tunnel engine library (com.hiddify.core.libbox, a native library that is not served):
// what a command client reports to its owner.
package com.hiddify.core.libbox;

public interface CommandClientHandler {
    void connected();

    void disconnected(String message);

    void clearLogs();

    void writeLogs(LogIterator messageList);

    void writeStatus(StatusMessage message);

    void writeGroups(OutboundGroupIterator message);

    void initializeClashMode(StringIterator modeList, String currentMode);

    void updateClashMode(String newMode);

    void setDefaultLogLevel(int level);
}
