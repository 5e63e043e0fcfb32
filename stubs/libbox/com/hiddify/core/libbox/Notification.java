// Stand-in for the tunnel engine library (com.hiddify.core.libbox, a native library that is not served):
// the Notification holder, empty: the service only names or returns it.
package com.hiddify.core.libbox;

public class Notification {
}
