/*
 * Waits 620 ms and then sets the flag to true; if the calling coroutine is cancelled first, the
 * flag is left unchanged.
 */
package app.vpn.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedFlagSetter(
    private val flagState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(620)
        flagState.value = true
    }
}
