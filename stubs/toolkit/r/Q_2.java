package r;

/** UI toolkit stand-in: a row's measure policy ({@link measure.MeasurePolicy}). */
public class Q_2 extends measure.MeasurePolicy {
    public Q_2() {
        super(nodes.UiNode.ROW);
    }
}
