package app.account

import app.vpn.model.NodeQuality
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class RouteProbeTest {
    private val context = appContext()

    /**
     * Only the id and the IP vary between nodes, and every node starts with UNKNOWN quality.
     */
    private fun node(id: String, ip: String) =
        ClientNode(id, id, "Tokyo", "JP", ip, NodeQuality.UNKNOWN, "key", "01", "sni", "", "", "uuid", "")

    /** Something listening on port 443 of tyo-01's loopback address makes it reachable. */
    private fun <T> withTyo01Listening(block: () -> T): T =
        ServerSocket(443, 8, InetAddress.getByName("127.0.0.12")).use { block() }

    @Test
    fun reachableAndUnreachableNodesAreToldApart() {
        val probes = withTyo01Listening {
            runBlocking { AwaitAllRequests(listOf(node("tyo-01", "127.0.0.12"), node("tyo-02", "127.0.0.13"))).run() }
        }

        assertTrue(probes[0].reachable)
        assertTrue(probes[0].rttMs!! in 0L..2000L)
        assertEquals(RouteProbe("tyo-02", false, null), probes[1])
    }

    @Test
    fun submitProbesOrdersByTheServiceRankingAndKeepsUnrankedNodesAfter() {
        context.signIn("alice")
        val token = context.stored("access_token") as String
        val nodes = listOf(node("lab-01", "127.0.0.14"), node("sin-01", "127.0.0.11"), node("tyo-01", "127.0.0.12"))

        val ordered = withTyo01Listening { runBlocking { VpnSessionRepository.submitProbes(token, nodes) } }

        // The input order lab-01, sin-01, tyo-01 becomes tyo-01 (GOOD), then sin-01 (POOR), with
        // unranked lab-01 kept last as UNKNOWN.
        assertEquals(listOf("tyo-01", "sin-01", "lab-01"), ordered.map { it.id })
        assertEquals(listOf(NodeQuality.GOOD, NodeQuality.POOR, NodeQuality.UNKNOWN), ordered.map { it.quality })
    }
}
