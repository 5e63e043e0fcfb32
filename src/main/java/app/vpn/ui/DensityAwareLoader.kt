package app.vpn.ui

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import app.common.DragStartCallbacks
import kotlin.jvm.internal.Ref

class DensityAwareLoader(
    private val state: MutableState<Float>,
    private val onDone: () -> Unit,
) {

    suspend fun load(density: PointerInputScope) {
        with(density) {
            // 96 dp is converted with the current density, so the pull needs the same physical
            // distance on every screen.
            val wakeThresholdPx = 96.dp.toPx()
            // Drag distance shared between the start and drag handlers.
            val dragDistance = Ref.FloatRef()
            detectVerticalDragGestures(
                onDragStart = DragStartCallbacks(dragDistance, 6, state),
                onDragEnd = ReleaseCallbacks(onDone, state, 1),
                onDragCancel = StateCallbacks(state, 4),
                onVerticalDrag = PullDragHandler(dragDistance, wakeThresholdPx, state),
            )
        }
    }
}
