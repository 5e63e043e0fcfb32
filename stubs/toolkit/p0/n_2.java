package p0;

/** UI toolkit stand-in: the obfuscated name of the node factory ({@link node.NodeFactory}). */
public final class n_2 extends nodes.NodeFactory {
}
