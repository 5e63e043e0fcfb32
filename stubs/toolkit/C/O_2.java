package C;

import kotlin.jvm.functions.Function1;

/**
 * UI toolkit stand-in: a = OutlinedTextField(value, onValueChange, modifier, enabled, readOnly,
 * textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText,
 * isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
 * interactionSource, shape, colors, composer, changed x3, default). Emits an EditText node whose
 * hint is the label's text and whose edits call onValueChange; a password transformation
 * (E0.t_2) hides the text.
 */
public final class O_2 {
    private O_2() {
    }

    public static void a(String value, Function1 onValueChange, S.o_2 modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object shape, Object colors, runtime.Composer composer, int changed, int changed1, int changed2,
            int defaults) {
        nodes.UiNode node = new nodes.UiNode(nodes.UiNode.FIELD);
        node.text = value;
        node.onValueChange = onValueChange;
        node.modifier = modifier;
        // Read-only disables the field here, unlike Compose, where a read-only field can still
        // take focus and have its text selected and copied.
        node.enabled = enabled && !readOnly;
        node.password = visualTransformation instanceof E0.t_2;
        node.hint = textOf(label, composer);
        composer.emit(node);
    }

    /** The text that a label's content shows (composed into a detached node). */
    public static String textOf(Object label, runtime.Composer composer) {
        if (label == null) {
            return null;
        }
        nodes.UiNode holder = new nodes.UiNode(nodes.UiNode.BOX);
        composer.startGroup(-7);
        composer.emit(holder, () -> O.a_2.content(label, composer));
        composer.endGroup(false);
        composer.currentNode().children.remove(holder);
        StringBuilder text = new StringBuilder();
        collect(holder, text);
        return text.toString();
    }

    private static void collect(nodes.UiNode node, StringBuilder text) {
        if (node.text != null) {
            text.append(text.length() > 0 ? " " : "").append(node.text);
        }
        for (nodes.UiNode child : node.children) {
            collect(child, text);
        }
    }
}
