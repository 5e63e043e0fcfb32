/*
 * Brings the VPN up under the service's operation lock. It sets up libbox, reuses or creates and
 * starts the command server, loads the engine config, then connects a command client. Only after
 * all of these succeed are the connected time and state published and the notification shown. Any
 * exception records its message and tears everything down.
 */
package app.vpn

import android.util.Log
import com.hiddify.core.libbox.CommandClient
import com.hiddify.core.libbox.CommandClientOptions
import com.hiddify.core.libbox.CommandServer
import com.hiddify.core.libbox.OverrideOptions
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import site.jalvivex.vpn.OrbitVpnService

internal class StartVpnAction(private val service: OrbitVpnService) {
    suspend operator fun invoke() = service.operationGuard.withLock {
        try {
            OrbitVpnService.ensureLibboxSetup(service)
            // A server left from an earlier start is reused; a new one is stored on the service
            // only after start() returns.
            val server = service.commandServer ?: CommandServer(service, service).also {
                it.start()
                service.commandServer = it
            }
            server.startOrReloadService(
                OrbitVpnService.readEngineConfig(service),
                OverrideOptions(),
            )
            val client = CommandClient(
                service,
                CommandClientOptions().apply {
                    addCommand(1)
                    statusInterval = 1_000_000_000L
                },
            )
            client.connect()
            service.commandClient = client
            OrbitVpnService.connectedAtMillis.value = System.currentTimeMillis()
            OrbitVpnService.connectionState.value = ConnectionState.CONNECTED
            OrbitVpnService.showConnectedNotification(service)
            // Cancelling any previous watchdog job keeps a single poller running per connection.
            service.engineJob?.cancel()
            service.engineJob = service.serviceScope.launch {
                ConnectionWatchdog(service).invoke()
            }
        } catch (e: Exception) {
            Log.e("OrbitVpn", "start failed", e)
            OrbitVpnService.disconnectMessage.value =
                e.message ?: e.toString()
            OrbitVpnService.teardown(service)
        }
    }
}
