package r;

/** UI toolkit stand-in: a = columnMeasurePolicy(horizontalAlignment, composer, changed). */
public final class u_2 {
    private u_2() {
    }

    public static w_2 a(Object horizontalAlignment, runtime.Composer composer, int changed) {
        // Horizontal alignment is ignored.
        return new layout.ColumnPolicy();
    }
}
