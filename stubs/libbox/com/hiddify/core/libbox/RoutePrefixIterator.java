// Stand-in for the tunnel engine library (com.hiddify.core.libbox, a native library that is not served):
// an iterator over the tun's address or route prefixes.
package com.hiddify.core.libbox;

import java.util.Iterator;
import java.util.List;

public class RoutePrefixIterator {
    private final Iterator<RoutePrefix> prefixes;

    public RoutePrefixIterator(List<RoutePrefix> prefixes) {
        this.prefixes = prefixes.iterator();
    }

    public boolean hasNext() {
        return prefixes.hasNext();
    }

    public RoutePrefix next() {
        return prefixes.next();
    }
}
