package r;

/** UI toolkit stand-in: WindowInsetsHolder; u = its per-view cache. */
public final class Y_2 {
    public static final java.util.WeakHashMap u = new java.util.WeakHashMap();

    private Y_2() {
    }
}
