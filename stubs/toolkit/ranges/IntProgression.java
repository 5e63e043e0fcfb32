package ranges;

/** Kotlin stdlib stand-in: an int range's ends as fields (first, last), as the decompiled callers read them. */
public class IntProgression {
    public final int first;
    public final int last;

    public IntProgression(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
