package p0;

/** UI toolkit stand-in: the obfuscated name of a node setter ({@link node.NodeSetter}). */
public class h_2 extends node.NodeSetter {
    public h_2(int kind) {
        super(kind);
    }
}
