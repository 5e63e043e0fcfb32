/*
 * Mirrors OrbitVpnService's three flows into Compose state for the root screen. Traffic and
 * disconnect messages are collected in launched child coroutines. The connection state is
 * collected in the calling coroutine, so invoke does not return until that collect ends.
 */
package app.vpn.ui

import androidx.compose.runtime.MutableState
import app.account.copy
import app.vpn.ConnectionState
import app.vpn.TrafficStats
import app.vpn.model.ConnectionStatus
import app.vpn.model.ConnectionSummary
import app.vpn.model.OrbitUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import site.jalvivex.vpn.OrbitVpnService

/**
 * The root's effect that follows the service: its state (also as the screen's connection status
 * and the vpnActive flag), its traffic counters and its disconnect message.
 */
class ServiceStateSync(
    private val serviceState: MutableState<ConnectionState>,
    private val vpnActive: MutableState<Boolean>,
    private val traffic: MutableState<TrafficStats>,
    private val serviceMessage: MutableState<String?>,
    private val uiState: MutableState<OrbitUiState>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Launching these first keeps them running beside the connection collect below, which
        // would otherwise block them.
        scope.launch { OrbitVpnService.trafficState.collect { traffic.value = it } }
        scope.launch { OrbitVpnService.disconnectMessage.collect { serviceMessage.value = it } }
        OrbitVpnService.connectionState.collect { state ->
            serviceState.value = state
            vpnActive.value = state == ConnectionState.CONNECTED
            val current = uiState.value
            val status = when (state) {
                ConnectionState.CONNECTING -> ConnectionStatus.CONNECTING
                ConnectionState.CONNECTED -> ConnectionStatus.CONNECTED
                ConnectionState.DISCONNECTING -> ConnectionStatus.DISCONNECTING
                // A connect still selecting its route keeps its status until the service moves.
                ConnectionState.DISCONNECTED ->
                    if (current.connection.status == ConnectionStatus.SELECTING) return@collect
                    else ConnectionStatus.DISCONNECTED
            }
            val since = if (status == ConnectionStatus.CONNECTED) {
                // An existing start time is kept, so repeated CONNECTED emissions do not reset the
                // timer. Otherwise the current time is truncated to seconds, so 12,345 ms gives
                // 12.
                current.connection.connectedSinceEpochSeconds ?: (System.currentTimeMillis() / 1000)
            } else {
                null
            }
            val connection = current.connection
            uiState.value = current.copy(
                connection = ConnectionSummary(status, connection.node, connection.transport, since, connection.attemptLabel),
            )
        }
    }
}
