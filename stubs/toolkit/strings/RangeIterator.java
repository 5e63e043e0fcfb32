package strings;

import java.util.Iterator;

/** Kotlin stdlib stand-in: the iterator over a DelimiterRanges. */
public final class RangeIterator implements Iterator<Object> {
    private final Iterator<kotlin.ranges.IntRange> ranges;

    RangeIterator(DelimiterRanges ranges) {
        this.ranges = ranges.ranges.iterator();
    }

    @Override
    public boolean hasNext() {
        return ranges.hasNext();
    }

    @Override
    public Object next() {
        return ranges.next();
    }

    /** The stand-in's way in from sequences.SequenceIterable. */
    public static RangeIterator of(DelimiterRanges ranges) {
        return new RangeIterator(ranges);
    }
}
