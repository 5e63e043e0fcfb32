package runtime;

/** UI toolkit stand-in: another name of the empty-slot marker ({@link Markers#EMPTY}). */
public final class RememberSentinel {
    public static final Object EMPTY = G.l_2.a;

    private RememberSentinel() {
    }
}
