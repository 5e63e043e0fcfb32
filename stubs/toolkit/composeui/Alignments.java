package composeui;

/** UI toolkit stand-in: alignments under renamed names (see {@link S.b_2}). */
public final class Alignments {
    public static final S.g_2 CENTER = S.b_2.h;
    public static final S.g_2 CENTER_START = new S.g_2("CenterStart");
    public static final S.g_2 CENTER_VERTICAL = S.b_2.n;

    private Alignments() {
    }
}
