/*
 * Implements the drag-start callback by zeroing a shared FloatRef and a Float state, whatever the
 * start offset, so every drag begins from zero.
 */
package app.common

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

/** The pull's drag start: the distance and the progress count again from zero. */
class DragStartCallbacks(
    private val dragDistance: Ref.FloatRef,
    private val kind: Int,
    private val state: MutableState<Float>,
) : (Offset) -> Unit {

    override fun invoke(start: Offset) {
        dragDistance.element = 0f
        state.value = 0f
    }
}
