package r;

/** UI toolkit stand-in: e = Box's measure policy (alignment, propagateMinConstraints). */
public final class n_2 {
    private n_2() {
    }

    public static n0.F_2 e(Object alignment, boolean propagateMinConstraints) {
        return new n0.F_2();
    }
}
