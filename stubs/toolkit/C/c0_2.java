package C;

import kotlin.jvm.functions.Function0;

/**
 * UI toolkit stand-in: a = Button(onClick, modifier, enabled, shape, colors, elevation, border,
 * contentPadding, interactionSource, content, composer, changed, default). Emits a row node with
 * a click listener (disabled when not enabled) holding the content (RowScope receiver).
 */
public final class c0_2 {
    private c0_2() {
    }

    public static void a(Function0 onClick, S.o_2 modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            runtime.Composer composer, int changed, int defaults) {
        // Shape, colours, elevation, border and content padding are ignored here; Compose's Button
        // applies them.
        button(onClick, modifier, enabled, content, composer);
    }

    /** b = a divider(modifier, thickness, color, composer, changed): an empty box. */
    public static void b(S.o_2 modifier, float thickness, long color, runtime.Composer composer, int changed) {
        r.c_2.b(composer, modifier == null ? S.l_2.a : modifier);
    }

    /** The stand-in's shared button: a clickable row whose children are the content. */
    public static void button(Function0 onClick, S.o_2 modifier, boolean enabled, Object content,
            runtime.Composer composer) {
        nodes.UiNode node = new nodes.UiNode(nodes.UiNode.ROW);
        node.onClick = onClick;
        node.enabled = enabled;
        node.modifier = modifier;
        composer.emit(node, () -> O.a_2.content(content, rows.RowContentScope.INSTANCE, composer));
    }
}
