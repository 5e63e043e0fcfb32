package material;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** UI toolkit stand-in: Scaffold(modifier, bottomBar, content, composer, changed): a column, the content (padding r.K_2: none) above the bottom bar. */
public final class ScaffoldKt {
    private ScaffoldKt() {
    }

    public static void Scaffold(S.o_2 modifier, Function2 bottomBar, Function3 content, runtime.Composer composer,
            int changed) {
        nodes.UiNode column = new nodes.UiNode(nodes.UiNode.COLUMN);
        column.modifier = modifier;
        composer.emit(column, () -> {
            composer.startGroup(1);
            // Content gets zero padding, unlike Material's Scaffold, which pads it clear of the
            // bottom bar.
            content.invoke(new r.L_2(), composer, 0);
            composer.endGroup(false);
            composer.startGroup(2);
            if (bottomBar != null) {
                bottomBar.invoke(composer, 0);
            }
            composer.endGroup(false);
        });
    }
}
