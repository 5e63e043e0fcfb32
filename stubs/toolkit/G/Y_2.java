package G;

/**
 * UI toolkit stand-in: a state's mutation policy (i = structural equality). The composer's
 * empty-slot marker (G.l_2.a) is typed with it too, as its callers read it.
 */
public final class Y_2 {
    /** structuralEqualityPolicy */
    public static final Y_2 i = new Y_2();

    Y_2() {
    }
}
