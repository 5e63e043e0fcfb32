package material;

import android.widget.ProgressBar;

/** UI toolkit stand-in: LinearProgress(progress, modifier, color, trackColor, cap, gap, drawStop, composer, changed): a horizontal ProgressBar at progress x 100. */
public final class ProgressKt {
    private ProgressKt() {
    }

    public static void LinearProgress(kotlin.jvm.functions.Function0 progress, S.o_2 modifier, long color,
            long trackColor, int strokeCap, float gapSize, Object drawStopIndicator, runtime.Composer composer,
            int changed) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof ProgressBar)) {
            slot = new ProgressBar(composer.activity, null, android.R.attr.progressBarStyleHorizontal);
            composer.updateRememberedValue(slot);
        }
        ProgressBar bar = (ProgressBar) slot;
        bar.setMax(100);
        // Truncates to whole percent (0.257 gives 25); colors, cap, gap and stop indicator are
        // ignored, unlike Material.
        bar.setProgress((int) (((Number) progress.invoke()).floatValue() * 100));
        nodes.UiNode node = new nodes.UiNode(nodes.UiNode.VIEW);
        node.view = bar;
        node.modifier = modifier;
        composer.emit(node);
    }
}
