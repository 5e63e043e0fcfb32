package nodes;

/** UI toolkit stand-in: another name of a node setter ({@link node.NodeSetter}). */
public final class KeyHashSetter extends p0.h_2 {
    public KeyHashSetter(int kind) {
        super(kind);
    }
}
