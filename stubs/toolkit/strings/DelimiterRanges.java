package strings;

import java.util.ArrayList;
import java.util.List;

/** Kotlin stdlib stand-in (its delimited-ranges sequence): the ranges of a text between delimiters (limit 0: all). */
public final class DelimiterRanges {
    final List<kotlin.ranges.IntRange> ranges = new ArrayList<>();

    /**
     * Computes every range at once, where Kotlin's delimited-ranges sequence yields them lazily.
     */
    public DelimiterRanges(CharSequence text, int start, int limit, DelimiterMatcher matcher) {
        int from = start;
        while (true) {
            int at = matcher.next(text, from);
            if (at < 0 || limit > 0 && ranges.size() == limit - 1) {
                ranges.add(new kotlin.ranges.IntRange(from, text.length() - 1));
                return;
            }
            ranges.add(new kotlin.ranges.IntRange(from, at - 1));
            from = at + 1;
        }
    }
}
