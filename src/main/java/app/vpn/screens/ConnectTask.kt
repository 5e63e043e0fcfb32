/*
 * Coroutine body launched by connect$default. Every path writes uiState before returning, so the
 * error message, the signed-out reset or the synced account with CONNECTING status is in place
 * before onFail or start runs.
 */
package app.vpn.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.account.ApiException
import app.account.VpnSessionRepository
import app.account.copy
import app.compose.IndicatorKt
import app.vpn.ConnectionState
import app.vpn.model.ConnectionStatus
import app.vpn.model.ConnectionSummary
import app.vpn.model.OrbitUiState
import kotlinx.coroutines.CoroutineScope

/**
 * The body of VpnScreens.connect: a fresh sync writes the engine config for the best route, then
 * start asks for the tunnel. A 401 signs out; any other failure shows its message and runs onFail.
 */
internal class ConnectTask(
    private val context: Context,
    private val uiState: MutableState<OrbitUiState>,
    private val serviceState: State<ConnectionState>,
    private val demoState: MutableState<Boolean>,
    private val screenState: MutableState<Any>,
    private val noticeState: MutableState<String?>,
    private val signedInState: MutableState<Boolean>,
    private val start: () -> Unit,
    private val connectingLabel: String?,
    private val onFail: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Probes are requested only when the service state reads DISCONNECTED at this moment; any
        // other state skips them.
        val result = VpnSessionRepository.syncNodes(
            context,
            probeRoutes = serviceState.value == ConnectionState.DISCONNECTED,
        )
        val error = result.exceptionOrNull()
        // Only an ApiException with code 401 signs out. Other codes and other exception types take
        // the generic branch below.
        if (error is ApiException && error.code == 401) {
            VpnScreens.signOut(
                context, uiState, demoState, screenState, noticeState, signedInState,
                error.message ?: "Your session expired. Sign in again.",
            )
            // Returning here skips onFail, since signOut has already reset every screen state.
            return
        }
        if (error != null) {
            uiState.value = uiState.value.copy(
                errorMessage = error.message ?: "This account cannot connect right now.",
            )
            onFail()
            return
        }
        // error is null on this path, so getOrThrow returns the result.
        IndicatorKt.applyResult(uiState, result.getOrThrow())
        val state = uiState.value
        // With no label given, the selected node's displayName is used. If applyResult matched no
        // node, the label stays null.
        val label = connectingLabel ?: state.connection.node?.displayName
        uiState.value = state.copy(
            connection = ConnectionSummary.`copy$default`(state.connection, ConnectionStatus.CONNECTING, label),
        )
        // start is called last, after the CONNECTING state has been stored.
        start()
    }
}
