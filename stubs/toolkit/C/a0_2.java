package C;

import android.widget.ProgressBar;

/** UI toolkit stand-in: a = CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed): an indeterminate ProgressBar. */
public final class a0_2 {
    private a0_2() {
    }

    public static void a(S.o_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            runtime.Composer composer, int changed) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof ProgressBar)) {
            slot = new ProgressBar(composer.activity);
            composer.updateRememberedValue(slot);
        }
        // Colour, stroke width, track colour and cap are ignored; Compose draws with them.
        nodes.UiNode node = new nodes.UiNode(nodes.UiNode.VIEW);
        node.view = (ProgressBar) slot;
        node.modifier = modifier;
        composer.emit(node);
    }
}
