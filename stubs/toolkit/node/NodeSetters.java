package node;

/** UI toolkit stand-in: the node setters under their renamed names (the same objects as p0.i_2). */
public final class NodeSetters {
    public static final p0.n_2 NODE_FACTORY = p0.i_2.b;
    public static final nodes.KeyHashSetter SET_MEASURE_POLICY = p0.i_2.e;
    public static final nodes.KeyHashSetter SET_LOCAL_MAP = p0.i_2.d;
    public static final nodes.KeyHashSetter SET_COMPOUND_KEY = p0.i_2.f;
    public static final nodes.KeyHashSetter SET_MODIFIER = p0.i_2.c;

    private NodeSetters() {
    }
}
