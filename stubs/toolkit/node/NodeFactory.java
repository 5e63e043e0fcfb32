package node;

/** UI toolkit stand-in: the layout node's constructor handed to createNode (the composer makes the node itself). */
public class NodeFactory {
}
