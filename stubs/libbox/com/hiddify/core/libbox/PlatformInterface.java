// Stand-in for the tunnel engine library (com.hiddify.core.libbox, a native library that is not served):
// what the engine asks of the platform (the VPN service).
package com.hiddify.core.libbox;

public interface PlatformInterface {
    int openTun(TunOptions options) throws Exception;

    ConnectionOwner findConnectionOwner(int ipProtocol, String sourceAddress, int sourcePort, String destinationAddress, int destinationPort) throws Exception;

    void startDefaultInterfaceMonitor(InterfaceUpdateListener listener) throws Exception;

    void closeDefaultInterfaceMonitor(InterfaceUpdateListener listener) throws Exception;

    void autoDetectInterfaceControl(int fd) throws Exception;

    NetworkInterfaceIterator getInterfaces() throws Exception;

    boolean includeAllNetworks();

    void clearDNSCache();

    WIFIState readWIFIState();

    StringIterator systemCertificates();

    void writeDebugMessage(String message);

    boolean usePlatformAutoDetectInterfaceControl();

    boolean useProcFS();

    boolean underNetworkExtension();

    LocalDNSTransport localDNSTransport();

    void writeConnectionEvents(ConnectionEvents events);

    void sendNotification(Notification notification) throws Exception;
}
