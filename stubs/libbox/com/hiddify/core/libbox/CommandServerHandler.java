// Stand-in for the tunnel engine library (com.hiddify.core.libbox, a native library that is not served):
// what the engine's command server asks of the service.
package com.hiddify.core.libbox;

public interface CommandServerHandler {
    void serviceStop() throws Exception;

    void serviceReload() throws Exception;

    SystemProxyStatus getSystemProxyStatus() throws Exception;

    void setSystemProxyEnabled(boolean isEnabled) throws Exception;
}
