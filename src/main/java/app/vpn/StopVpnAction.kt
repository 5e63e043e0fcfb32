/*
 * Tears the service down, first waiting for any start or reload that holds the operation lock.
 */
package app.vpn

import kotlinx.coroutines.sync.withLock
import site.jalvivex.vpn.OrbitVpnService

internal class StopVpnAction(private val service: OrbitVpnService) {
    suspend operator fun invoke() = service.operationGuard.withLock {
        OrbitVpnService.teardown(service)
    }
}
