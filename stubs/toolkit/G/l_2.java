package G;

/** UI toolkit stand-in: the composer's companion; a = the empty-slot marker (Composer.Empty). */
public final class l_2 {
    public static final Y_2 a = new Y_2();

    private l_2() {
    }
}
