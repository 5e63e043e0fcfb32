/*
 * Turns vertical drag deltas into pull progress, sharing dragDistance with the gesture's other
 * handlers.
 */
package app.vpn.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

/**
 * The pull's vertical drag: downward distance over the threshold is the progress, up to 1.25.
 * Upward movement counts only once some downward distance exists.
 */
class PullDragHandler(
    private val dragDistance: Ref.FloatRef,
    private val thresholdPx: Float,
    private val state: MutableState<Float>,
) : (PointerInputChange, Float) -> Unit {

    override fun invoke(change: PointerInputChange, delta: Float) {
        if (delta > 0f || dragDistance.element > 0f) {
            // Distance never drops below 0. With a 240 px threshold, 300 px gives 1.25, and 360 px
            // is held at 1.25.
            dragDistance.element = (dragDistance.element + delta).coerceAtLeast(0f)
            state.value = (dragDistance.element / thresholdPx).coerceIn(0f, 1.25f)
            // Only drags that the pull uses are consumed.
            change.consume()
        }
    }
}
