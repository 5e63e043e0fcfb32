package runtime;

/** UI toolkit stand-in: the composer's empty-slot marker (also G.l_2.a and RememberSentinel.EMPTY). */
public final class Markers {
    public static final Object EMPTY = G.l_2.a;

    private Markers() {
    }
}
