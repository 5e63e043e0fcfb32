package C;

/** UI toolkit stand-in: a = Surface(modifier, shape, color, contentColor, tonalElevation, content, composer, changed, default): a box holding the content. */
public final class s0_2 {
    private s0_2() {
    }

    public static void a(S.o_2 modifier, Object shape, long color, long contentColor, float tonalElevation,
            Object content, runtime.Composer composer, int changed, int defaults) {
        // Shape, colour and elevation are ignored; Compose's Surface paints them.
        nodes.UiNode node = new nodes.UiNode(nodes.UiNode.BOX);
        node.modifier = modifier;
        composer.emit(node, () -> O.a_2.content(content, composer));
    }
}
