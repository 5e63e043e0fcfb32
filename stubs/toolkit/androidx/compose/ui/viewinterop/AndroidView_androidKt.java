package androidx.compose.ui.viewinterop;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * UI toolkit stand-in: AndroidView(factory, modifier, update, composer, changed, default): the View
 * the factory makes (once, kept across passes), given to update on each pass.
 */
public final class AndroidView_androidKt {
    private AndroidView_androidKt() {
    }

    public static void AndroidView(Function1 factory, S.o_2 modifier, Function1 update, runtime.Composer composer,
            int changed, int defaults) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof View)) {
            slot = factory.invoke(composer.activity);
            composer.updateRememberedValue(slot);
        }
        View view = (View) slot;
        if (update != null) {
            update.invoke(view);
        }
        nodes.UiNode node = new nodes.UiNode(nodes.UiNode.VIEW);
        node.view = view;
        node.modifier = modifier;
        composer.emit(node);
    }
}
