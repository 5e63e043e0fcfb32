package C;

/**
 * UI toolkit stand-in: b = Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
 * letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
 * onTextLayout, style, composer, changed, changed1, default). Emits a TextView node.
 */
public final class x0_2 {
    private x0_2() {
    }

    public static void b(String text, S.o_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
            runtime.Composer composer, int changed, int changed1, int defaults) {
        // Colour, font, alignment, maxLines and overflow are ignored; Compose's Text applies them.
        nodes.UiNode node = new nodes.UiNode(nodes.UiNode.TEXT);
        node.text = text;
        node.modifier = modifier;
        composer.emit(node);
    }
}
