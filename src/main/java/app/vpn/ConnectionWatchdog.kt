/*
 * Polls the account every five minutes while the tunnel is connected, and disconnects when the
 * server rejects the session. Only an ApiException with code 401 or 403 ends the loop early; a
 * successful sync or any other failure keeps it polling.
 */
package app.vpn

import android.content.Context
import app.account.ApiException
import app.account.VpnSessionRepository
import kotlinx.coroutines.delay
import site.jalvivex.vpn.OrbitVpnService

internal class ConnectionWatchdog(private val service: OrbitVpnService) {
    suspend operator fun invoke() {
        while (OrbitVpnService.connectionState.value == ConnectionState.CONNECTED) {
            // Re-check the account every five minutes.
            delay(300_000L)
            // The state may change during the wait, so it is read again before syncing.
            if (OrbitVpnService.connectionState.value != ConnectionState.CONNECTED) return
            val error = VpnSessionRepository.syncNodes(service, probeRoutes = false)
                .exceptionOrNull()
            if (error is ApiException && (error.code == 401 || error.code == 403)) {
                OrbitVpnService.disconnectMessage.value =
                    error.message ?: "This account can no longer connect."
                if (error.code == 401) {
                    // Drop the session but keep the device key.
                    val devicePublicKey = service.getSharedPreferences("orbitvpn_session", Context.MODE_PRIVATE)
                        .getString("device_public_key", null)
                    // Clearing wipes the whole file, so the key is read first and written back
                    // afterwards, unless it was absent.
                    service.getSharedPreferences("orbitvpn_session", Context.MODE_PRIVATE).edit().clear().apply()
                    devicePublicKey?.let {
                        service.getSharedPreferences("orbitvpn_session", Context.MODE_PRIVATE)
                            .edit()
                            .putString("device_public_key", it)
                            .apply()
                    }
                }
                service.disconnect()
                return
            }
        }
    }
}
