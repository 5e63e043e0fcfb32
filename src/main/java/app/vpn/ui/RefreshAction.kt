/*
 * Starts one account sync in the given coroutine scope and tracks it with two flags.
 * refreshingState guards against re-entry, while the ui state's refreshing field drives the
 * screen.
 */
package app.vpn.ui

import android.content.Context
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import app.account.copy
import app.vpn.ConnectionState
import app.vpn.model.OrbitUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The refresh action of the signed-in shell: syncs the account again through AccountRefresher
 * while the screen state says refreshing, then keeps the indicator up for its minimum time.
 * A refresh already running is not started twice.
 */
class RefreshAction(
    private val refreshingState: MutableState<Boolean>,
    private val completedState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val uiState: MutableState<OrbitUiState>,
    private val context: Context,
    private val connectionState: MutableState<ConnectionState>,
    private val demoState: MutableState<Boolean>,
    private val screenState: MutableState<ScreenState>,
    private val noticeState: MutableState<String?>,
    private val signedInState: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        if (refreshingState.value) return
        // uptimeMillis is the start time MinimumDelayToggle measures from, and it does not jump
        // when the wall clock is changed.
        val startedAt = SystemClock.uptimeMillis()
        refreshingState.value = true
        uiState.value = uiState.value.copy(refreshing = true)
        scope.launch {
            try {
                AccountRefresher(
                    context, null, null, connectionState, uiState, demoState, screenState, noticeState,
                    signedInState, null,
                ).run()
            } finally {
                // The finally drops the ui state's flag even when the sync throws.
                uiState.value = uiState.value.copy(refreshing = false)
            }
            // refreshingState is set true above and only handed on here, and nothing in this class
            // sets it back to false. Until something does, further calls return early.
            MinimumDelayToggle(startedAt, refreshingState, completedState).run()
        }
    }
}
