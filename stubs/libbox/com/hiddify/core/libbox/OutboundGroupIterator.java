// Stand-in for the tunnel engine library (com.hiddify.core.libbox, a native library that is not served):
// the OutboundGroupIterator type, which the service only receives or returns as null.
package com.hiddify.core.libbox;

public interface OutboundGroupIterator {
}
