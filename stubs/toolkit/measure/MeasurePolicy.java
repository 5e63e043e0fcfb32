package measure;

/**
 * UI toolkit stand-in: a layout's measure policy. Only which layout it is counts here (column,
 * row or box, as nodes.UiNode kinds); r.w_2, r.Q_2, n0.F_2, layout.ColumnPolicy, rows.RowPolicy and
 * layout.BoxPolicy are its other names.
 */
public class MeasurePolicy {
    public final int kind;

    public MeasurePolicy(int kind) {
        this.kind = kind;
    }
}
