package n0;

/** UI toolkit stand-in: a box's measure policy ({@link measure.MeasurePolicy}). */
public class F_2 extends measure.MeasurePolicy {
    public F_2() {
        super(nodes.UiNode.BOX);
    }
}
