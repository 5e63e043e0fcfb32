package nodes;

/** UI toolkit stand-in: the node setters under other renamed names (the same objects as p0.i_2). */
public final class UiNodeSetters {
    public static final p0.n_2 CONSTRUCTOR = p0.i_2.b;
    public static final KeyHashSetter SET_MEASURE_POLICY = p0.i_2.e;
    public static final KeyHashSetter SET_LOCALS = p0.i_2.d;
    public static final KeyHashSetter SET_KEY_HASH = p0.i_2.f;
    public static final KeyHashSetter SET_MODIFIER = p0.i_2.c;

    private UiNodeSetters() {
    }
}
