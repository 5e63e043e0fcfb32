/*
 * Walks the given list of network interfaces once, front to back, for the library. Calling next
 * past the end throws NoSuchElementException.
 */
package platform

import com.hiddify.core.libbox.NetworkInterface
import com.hiddify.core.libbox.NetworkInterfaceIterator

/** Hands the platform's network interfaces to libbox as its NetworkInterfaceIterator. */
class ListNetworkInterfaceIterator(interfaces: List<NetworkInterface>) : NetworkInterfaceIterator {
    private val iterator = interfaces.iterator()

    override fun hasNext() = iterator.hasNext()

    override fun next(): NetworkInterface = iterator.next()
}
