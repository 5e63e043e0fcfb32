package layout;

/** UI toolkit stand-in: boxMeasurePolicy(arrangement, alignment, composer, changed). */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static BoxPolicy boxMeasurePolicy(Object placement, Object alignment, runtime.Composer composer, int changed) {
        return (BoxPolicy) r.n_2.e(alignment, false);
    }
}
