package nodes;

/** UI toolkit stand-in: another name of the node factory ({@link node.NodeFactory}). */
public class NodeFactory extends node.NodeFactory {
}
