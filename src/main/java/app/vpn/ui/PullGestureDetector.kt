/*
 * Builds one pull-to-refresh gesture per pointer input scope. Each detect call makes its own
 * threshold and a fresh distance counter, then hands them, with the shared progress state, to the
 * start, end, cancel and drag handlers.
 */
package app.vpn.ui

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import app.common.DragStartCallbacks
import kotlin.jvm.internal.Ref

class PullGestureDetector(
    private val state: MutableState<Float>,
    private val onRefresh: () -> Unit,
) {

    suspend fun detect(scope: PointerInputScope) {
        with(scope) {
            // 96 dp is converted with the current density, so the pull needs the same physical
            // distance on every screen.
            val thresholdPx = 96.dp.toPx()
            // Drag distance shared between the start and drag handlers.
            val dragDistance = Ref.FloatRef()
            // onRefresh goes only to ReleaseCallbacks, so among these handlers only the drag end
            // can trigger a refresh.
            detectVerticalDragGestures(
                onDragStart = DragStartCallbacks(dragDistance, 6, state),
                onDragEnd = ReleaseCallbacks(onRefresh, state, 1),
                onDragCancel = StateCallbacks(state, 4),
                onVerticalDrag = PullDragHandler(dragDistance, thresholdPx, state),
            )
        }
    }
}
