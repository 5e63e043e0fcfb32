package p0;

import nodes.KeyHashSetter;
import node.NodeSetter;

/**
 * UI toolkit stand-in: the layout node's setters (ComposeUiNode.Companion): b = constructor,
 * c = setModifier, d = setCompositionLocalMap, e = setMeasurePolicy, f = setCompositeKeyHash.
 */
public final class i_2 {
    public static final n_2 b = new n_2();
    public static final KeyHashSetter c = new KeyHashSetter(NodeSetter.MODIFIER);
    public static final KeyHashSetter d = new KeyHashSetter(NodeSetter.LOCALS);
    public static final KeyHashSetter e = new KeyHashSetter(NodeSetter.MEASURE_POLICY);
    public static final KeyHashSetter f = new KeyHashSetter(NodeSetter.KEY_HASH);

    private i_2() {
    }
}
