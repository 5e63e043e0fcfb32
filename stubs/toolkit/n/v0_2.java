package n;

/** UI toolkit stand-in: ScrollState (initial value); scrolling does nothing here. */
public final class v0_2 {
    public final int a;

    public v0_2(int initial) {
        this.a = initial;
    }
}
