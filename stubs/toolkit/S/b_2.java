package S;

/**
 * UI toolkit stand-in: Alignment's companion (the alignments). d = TopStart, e = TopCenter,
 * h = Center, k = BottomCenter, m = Top, n = CenterVertically, p = Start,
 * q = CenterHorizontally. Alignments do nothing here.
 */
public final class b_2 {
    public static final g_2 d = new g_2("TopStart");
    public static final g_2 e = new g_2("TopCenter");
    public static final g_2 h = new g_2("Center");
    public static final g_2 k = new g_2("BottomCenter");
    public static final g_2 m = new g_2("Top");
    public static final g_2 n = new g_2("CenterVertically");
    public static final g_2 p = new g_2("Start");
    public static final g_2 q = new g_2("CenterHorizontally");

    private b_2() {
    }
}
