/*
 * Reloads the running engine with freshly read config while holding the service's operation lock,
 * so it cannot interleave with start or stop. It does nothing if there is no command server. The
 * notification is refreshed only while connected, and any failure is recorded for display and
 * tears the service down.
 */
package app.vpn

import android.util.Log
import com.hiddify.core.libbox.OverrideOptions
import kotlinx.coroutines.sync.withLock
import site.jalvivex.vpn.OrbitVpnService

internal class ReloadVpnAction(private val service: OrbitVpnService) {
    suspend operator fun invoke() = service.operationGuard.withLock {
        val server = service.commandServer ?: return@withLock
        try {
            server.startOrReloadService(
                OrbitVpnService.readEngineConfig(service),
                OverrideOptions(),
            )
            if (OrbitVpnService.connectionState.value == ConnectionState.CONNECTED) {
                OrbitVpnService.showConnectedNotification(service)
            }
        } catch (e: Exception) {
            Log.e("OrbitVpn", "switch failed", e)
            OrbitVpnService.disconnectMessage.value =
                e.message ?: e.toString()
            OrbitVpnService.teardown(service)
        }
    }
}
