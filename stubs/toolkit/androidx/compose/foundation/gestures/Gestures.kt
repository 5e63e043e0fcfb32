// UI toolkit stand-in: gesture detectors, reading the touch events of the View their pointerInput
// node shows as (see PointerInputElement).
package androidx.compose.foundation.gestures

import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Offset) -> Unit)? = null,
    onLongPress: ((Offset) -> Unit)? = null,
    onTap: ((Offset) -> Unit)? = null,
) {
    while (true) {
        val down = nextEvent()
        if (down.action != MotionEvent.ACTION_DOWN) continue
        var event = nextEvent()
        while (event.action == MotionEvent.ACTION_MOVE) event = nextEvent()
        // onDoubleTap and onLongPress never fire, and movement never cancels a tap, unlike
        // Compose's touch-slop check.
        if (event.action == MotionEvent.ACTION_UP) onTap?.invoke(Offset(event.x, event.y))
    }
}

suspend fun PointerInputScope.detectVerticalDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onVerticalDrag: (change: PointerInputChange, dragAmount: Float) -> Unit,
) {
    while (true) {
        val down = nextEvent()
        if (down.action != MotionEvent.ACTION_DOWN) continue
        // The drag starts at touch-down, while Compose first waits for the vertical touch slop.
        onDragStart(Offset(down.x, down.y))
        var lastY = down.y
        while (true) {
            val event = nextEvent()
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    onVerticalDrag(PointerInputChange(event.x, event.y), event.y - lastY)
                    lastY = event.y
                }
                MotionEvent.ACTION_UP -> {
                    onDragEnd()
                    break
                }
                MotionEvent.ACTION_CANCEL -> {
                    onDragCancel()
                    break
                }
            }
        }
    }
}
