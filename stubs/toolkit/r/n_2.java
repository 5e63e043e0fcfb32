package r;

/** UI toolkit stand-in: a = an empty Box; e = Box's measure policy (alignment, propagateMinConstraints). */
public final class n_2 {
    private n_2() {
    }

    /** a(modifier, composer, changed) = Box(modifier) with no content. */
    public static void a(S.o_2 modifier, runtime.Composer composer, int changed) {
        c_2.b(composer, modifier);
    }

    public static n0.F_2 e(Object alignment, boolean propagateMinConstraints) {
        // Alignment and propagateMinConstraints are ignored.
        return new layout.BoxPolicy();
    }
}
