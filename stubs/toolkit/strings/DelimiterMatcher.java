package strings;

/** Kotlin stdlib stand-in: finds the next of some delimiter chars (from an index) in a text. */
public final class DelimiterMatcher {
    private final char[] delimiters;
    private final boolean ignoreCase;

    public DelimiterMatcher(int kind, char[] delimiters, boolean ignoreCase) {
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
    }

    /** The index of the next delimiter at or after from, or -1. */
    public int next(CharSequence text, int from) {
        for (int i = from; i < text.length(); i++) {
            for (char delimiter : delimiters) {
                char c = text.charAt(i);
                if (c == delimiter || ignoreCase && Character.toLowerCase(c) == Character.toLowerCase(delimiter)) {
                    return i;
                }
            }
        }
        return -1;
    }
}
