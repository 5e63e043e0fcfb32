/*
 * Sets a float progress state back to 0 whenever it is called as a no-argument callback.
 */
package app.vpn.ui

import androidx.compose.runtime.MutableState

/** The pull's cancel: the progress goes back to 0 without a refresh. */
class StateCallbacks(
    private val state: MutableState<Float>,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        state.value = 0f
    }
}
