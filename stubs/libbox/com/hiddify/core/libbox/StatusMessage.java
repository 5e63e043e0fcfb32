// Stand-in for the tunnel engine library (com.hiddify.core.libbox, a native library that is not served):
// the status the engine sends its command clients: its traffic counters (zero when nothing moved).
package com.hiddify.core.libbox;

public class StatusMessage {
    public boolean trafficAvailable;
    public long uplink;
    public long downlink;
    public long uplinkTotal;
    public long downlinkTotal;
}
