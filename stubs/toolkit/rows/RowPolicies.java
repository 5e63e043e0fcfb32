package rows;

/** UI toolkit stand-in: rowPolicy = rowMeasurePolicy(arrangement, alignment, composer, changed). */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowPolicy rowPolicy(Object arrangement, Object alignment, runtime.Composer composer, int changed) {
        return (RowPolicy) r.P_2.a(arrangement, alignment, composer, changed);
    }
}
