package layout;

/** UI toolkit stand-in: measurePolicy(alignment, propagate) = a Box's measure policy; icon(modifier, composer, changed) = an empty Box. */
public final class Layouts {
    private Layouts() {
    }

    public static measure.MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new n0.F_2();
    }

    public static void icon(S.o_2 modifier, runtime.Composer composer, int changed) {
        r.c_2.b(composer, modifier);
    }
}
