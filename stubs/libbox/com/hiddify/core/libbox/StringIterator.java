// Stand-in for the tunnel engine library (com.hiddify.core.libbox, a native library that is not served):
// an iterator over strings handed between the engine and the platform.
package com.hiddify.core.libbox;

public interface StringIterator {
    boolean hasNext();

    String next();
}
