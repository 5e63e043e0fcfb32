package ui;

/** UI toolkit stand-in: alignments under renamed names (see {@link S.b_2}). */
public final class Alignments {
    public static final S.g_2 CENTER_VERTICALLY = S.b_2.n;

    private Alignments() {
    }
}
