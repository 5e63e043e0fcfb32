package layout;

/** UI toolkit stand-in: columnMeasurePolicy(horizontalAlignment, composer, changed). */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnPolicy columnMeasurePolicy(Object horizontalAlignment, runtime.Composer composer, int changed) {
        return (ColumnPolicy) r.u_2.a(horizontalAlignment, composer, changed);
    }
}
