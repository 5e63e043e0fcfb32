package r;

/** UI toolkit stand-in: a column's measure policy ({@link measure.MeasurePolicy}). */
public class w_2 extends measure.MeasurePolicy {
    public w_2() {
        super(nodes.UiNode.COLUMN);
    }
}
