package r;

/** UI toolkit stand-in: a = rowMeasurePolicy(arrangement, verticalAlignment, composer, changed). */
public final class P_2 {
    private P_2() {
    }

    public static Q_2 a(Object arrangement, Object verticalAlignment, runtime.Composer composer, int changed) {
        // Arrangement and alignment are ignored.
        return new rows.RowPolicy();
    }
}
