/*
 * Keeps something visible for at least 1,600 ms after startedAt, then hides it and raises
 * emptyState for 460 ms.
 */
package app.vpn.ui

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class MinimumDelayToggle(
    private val startedAt: Long,
    private val visibleState: MutableState<Boolean>,
    private val emptyState: MutableState<Boolean>,
) {

    suspend fun run() {
        val spent = SystemClock.uptimeMillis() - startedAt
        // startedAt must use the uptimeMillis clock. If it started 400 ms ago, this waits 1,200
        // ms; if 2,000 ms ago, it does not wait.
        if (spent < 1_600) delay(1_600 - spent)
        visibleState.value = false
        emptyState.value = true
        delay(460)
        emptyState.value = false
    }
}
