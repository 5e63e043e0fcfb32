/*
 * Tears the service down while holding the operation lock it shares with start, reload and stop.
 */
package app.vpn

import kotlinx.coroutines.sync.withLock
import site.jalvivex.vpn.OrbitVpnService

internal class ShutdownVpnAction(private val service: OrbitVpnService) {
    suspend operator fun invoke() = service.operationGuard.withLock {
        OrbitVpnService.teardown(service)
    }
}
