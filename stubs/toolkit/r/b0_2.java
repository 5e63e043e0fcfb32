package r;

/** UI toolkit stand-in: a window-insets sides value (insets do nothing here). */
public final class b0_2 {
    public b0_2(int sides) {
    }
}
