/*
 * Turns horizontal drag deltas into a progress value. The distance travelled is summed in a
 * FloatRef that persists across calls, and its ratio to maxDistance is written into a Compose
 * float state, so each invoke adds to the total left by the previous ones.
 */
package app.vpn.ui;

public final class DragProgressHandler implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.internal.Ref.FloatRef dragState;
    public final float maxDistance;
    public final androidx.compose.runtime.MutableFloatState progressState;

    public DragProgressHandler(kotlin.jvm.internal.Ref.FloatRef dragState, float maxDistance, androidx.compose.runtime.MutableFloatState progressState) {
        this.dragState = dragState;
        this.maxDistance = maxDistance;
        this.progressState = progressState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeArg, Object deltaArg) {
        gestures.DragScope horizontalDrag = (gestures.DragScope) scopeArg;
        float delta = ((Number) deltaArg).floatValue();
        kotlin.jvm.internal.Ref.FloatRef dragState = this.dragState;
        // Leftward movement is ignored while the stored distance is already 0, and no commit
        // happens then. Example: maxDistance 200, stored 150 and delta 100 give 250 and a progress
        // of 1.25, while delta -200 gives 0 rather than -50.
        if (delta > 0.0f || dragState.element > 0.0f) {
            dragState.element = kotlin.ranges.RangesKt.coerceAtLeast(dragState.element + delta, 0.0f);
            this.progressState.setValue(kotlin.ranges.RangesKt.coerceIn(dragState.element / this.maxDistance, 0.0f, 1.25f));
            horizontalDrag.commit();
        }
        return kotlin.Unit.INSTANCE;
    }
}
