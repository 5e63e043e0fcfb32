package node;

/** UI toolkit stand-in: another name of the layout node ({@link nodes.UiNode}). */
public abstract class ComposeUiNode extends p0.j_2 {
    public static final Object Companion = p0.j_2.c;
}
