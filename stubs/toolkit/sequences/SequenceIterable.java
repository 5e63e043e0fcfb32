package sequences;

import java.util.Iterator;

/** Kotlin stdlib stand-in: a sequence seen as an Iterable (asIterable). */
public final class SequenceIterable implements Iterable<Object> {
    private final strings.DelimiterRanges ranges;

    public SequenceIterable(strings.DelimiterRanges ranges) {
        this.ranges = ranges;
    }

    @Override
    public Iterator<Object> iterator() {
        return strings.RangeIterator.of(ranges);
    }
}
