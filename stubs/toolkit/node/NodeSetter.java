package node;

/**
 * UI toolkit stand-in: one of the layout node's setters (measure policy, locals, key hash,
 * modifier). p0.h_2 and nodes.KeyHashSetter are other names for it.
 */
public class NodeSetter {
    public static final int MEASURE_POLICY = 0;
    public static final int LOCALS = 1;
    public static final int KEY_HASH = 2;
    public static final int MODIFIER = 3;

    public final int kind;

    public NodeSetter(int kind) {
        this.kind = kind;
    }

    /** Sets the value on the composer's current node. */
    public final void apply(runtime.Composer composer, Object value) {
        nodes.UiNode node = composer.currentNode();
        // Only the measure policy and the modifier are stored; locals and key hash values are
        // dropped.
        if (kind == MEASURE_POLICY) {
            node.kind = ((measure.MeasurePolicy) value).kind;
        } else if (kind == MODIFIER) {
            node.modifier = (S.o_2) value;
        }
    }
}
