package app.vpn.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ProgressSettler(
    private val connected: Boolean,
    private val connecting: Boolean,
    private val progress: Float,
    private val visibleState: MutableState<Boolean>,
) {

    suspend fun run() {
        when {
            // An active or starting connection hides this regardless of progress.
            connected || connecting -> {
                visibleState.value = false
            }

            progress >= 1f -> {
                visibleState.value = true
            }

            // Near-zero progress hides this only after 180 ms, and only if it is still visible.
            progress <= 0.02f && visibleState.value -> {
                delay(180)
                if (!connected && !connecting) {
                    visibleState.value = false
                }
            }
            else -> {}
        }
    }
}
