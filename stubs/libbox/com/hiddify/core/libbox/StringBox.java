// Stand-in for the tunnel engine library (com.hiddify.core.libbox, a native library that is not served):
// a boxed string.
package com.hiddify.core.libbox;

public class StringBox {
    public final String value;

    public StringBox(String value) {
        this.value = value;
    }
}
