// Stand-in for the tunnel engine library (com.hiddify.core.libbox, a native library that is not served):
// the options a start or reload may override; the service passes the defaults.
package com.hiddify.core.libbox;

public class OverrideOptions {
}
