// UI toolkit stand-in: pointer input. A node's pointerInput block runs on Dispatchers.Main while its
// View shows (restarted when its key changes, cancelled when the View leaves), and the View's touch
// events are what the gesture detectors read.
package androidx.compose.ui.input.pointer

import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.unit.Density
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class PointerInputChange(val x: Float, val y: Float) {
    var consumed = false
    fun consume() {
        consumed = true
    }
}

/** One touch event: its MotionEvent action and position. */
class PointerEvent(val action: Int, val x: Float, val y: Float)

interface PointerInputScope : Density {
    /** The stand-in's way to the View's touch events: the next one. */
    suspend fun nextEvent(): PointerEvent
}

private class ViewPointerInputScope(density: unit.Density) : PointerInputScope, unit.Density by density {
    val events = Channel<PointerEvent>(Channel.UNLIMITED)
    override suspend fun nextEvent(): PointerEvent = events.receive()
}

/** The pointerInput modifier element: key and block. */
class PointerInputElement(val key: Any?, val block: suspend PointerInputScope.() -> Unit) {
    private class Running(val key: Any?, val job: Job)

    /** Runs the block for this View (once per key) and feeds it the View's touch events. */
    fun attach(view: View) {
        val old = running[view]
        if (old != null && old.key == key && old.job.isActive) return
        old?.job?.cancel()
        val scope = ViewPointerInputScope(unit.DensityImpl(view.resources.displayMetrics.density, view.resources.configuration.fontScale))
        val job = CoroutineScope(Dispatchers.Main).launch { scope.block() }
        running[view] = Running(key, job)
        /**
         * Returning true takes every touch, so the View's own click and scroll handling never
         * runs; in Compose, pointerInput leaves events to other handlers unless it consumes them.
         */
        view.setOnTouchListener { _, event ->
            scope.events.trySend(PointerEvent(event.actionMasked, event.x, event.y))
            true
        }
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                job.cancel()
                running.remove(v)
                v.removeOnAttachStateChangeListener(this)
            }
        })
    }

    companion object {
        private val running = WeakHashMap<View, Running>()

        /** The start's `pull`: a downward drag of the given distance on each View with pointer input. */
        @JvmStatic
        fun pull(distance: Float) {
            for (view in running.keys.toList()) {
                val steps = 6
                view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
                for (i in 1..steps) {
                    view.dispatchTouchEvent(MotionEvent.obtain(0, i * 16L, MotionEvent.ACTION_MOVE, 10f, 10f + distance * i / steps, 0))
                }
                view.dispatchTouchEvent(MotionEvent.obtain(0, 120, MotionEvent.ACTION_UP, 10f, 10f + distance, 0))
            }
        }
    }
}

object SuspendingPointerInputFilterKt {
    /** Modifier.pointerInput(key, block). */
    @JvmStatic
    fun pointerInput(modifier: S.o_2, key: Any?, block: suspend PointerInputScope.() -> Unit): ui.UiModifier =
        S.o_2.with(modifier, PointerInputElement(key, block))
}

