/*
 * Decides from one snapshot of refresh state and pull progress whether the indicator is visible.
 * It hides the indicator during or after a refresh and shows it at full progress. It hides the
 * indicator 180 ms after the pull falls back to near zero.
 */
package app.vpn.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ProgressSettler(
    private val refreshing: Boolean,
    private val completed: Boolean,
    private val progress: Float,
    private val visibleState: MutableState<Boolean>,
) {

    suspend fun run() {
        when {
            // A running or completed refresh hides this regardless of progress.
            refreshing || completed -> {
                visibleState.value = false
            }

            progress >= 1f -> {
                visibleState.value = true
            }

            // For example, progress 0.01 while visible waits 180 ms and then hides it, while 0.5
            // leaves visibility unchanged.
            progress <= 0.02f && visibleState.value -> {
                delay(180)
                if (!refreshing && !completed) {
                    visibleState.value = false
                }
            }
            else -> {}
        }
    }
}
