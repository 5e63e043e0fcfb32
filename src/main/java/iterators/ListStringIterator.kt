/*
 * Walks the given string list once, front to back. Calling next past the end throws
 * NoSuchElementException.
 */
package iterators

import com.hiddify.core.libbox.StringIterator

/** Hands a list of strings to libbox as its StringIterator. */
class ListStringIterator(values: List<String>) : StringIterator {
    private val iterator = values.iterator()

    override fun hasNext() = iterator.hasNext()

    override fun next(): String = iterator.next()
}
