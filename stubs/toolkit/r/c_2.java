package r;

/** UI toolkit stand-in: b = Spacer(composer, modifier) (an empty box); c = the insets' padding values (none). */
public final class c_2 {
    private c_2() {
    }

    public static void b(runtime.Composer composer, S.o_2 modifier) {
        nodes.UiNode node = new nodes.UiNode(nodes.UiNode.BOX);
        node.modifier = modifier;
        composer.emit(node);
    }

    public static K_2 c(Object insets, runtime.Composer composer) {
        return new L_2();
    }
}
