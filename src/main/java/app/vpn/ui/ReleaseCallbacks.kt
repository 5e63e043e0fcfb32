/*
 * Compares progress with 1 before resetting it: 0.9 just resets to 0, while 1.1 calls onDone and
 * then resets.
 */
package app.vpn.ui

import androidx.compose.runtime.MutableState

/** The pull's release: past the threshold (progress 1) it refreshes; the progress goes back to 0. */
class ReleaseCallbacks(
    private val onDone: () -> Unit,
    private val state: MutableState<Float>,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        if (state.value >= 1f) onDone()
        state.value = 0f
    }
}
