package ranges;

/** Kotlin stdlib stand-in: a closed int range. */
public final class IntRange extends IntProgression {
    public IntRange(int first, int last) {
        super(first, last);
    }
}
