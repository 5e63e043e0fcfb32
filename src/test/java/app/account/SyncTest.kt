/*
 * Tests account sync after signing in. syncNodes, fetchUsage and FetchConfig must all return the
 * same plan, usage and node list. A preferred region picks a node in that region, and rejected or
 * blocked accounts fail with an ApiException.
 */
package app.account

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SyncTest {
    private val context = appContext()

    @Test
    fun syncNodesFetchUsageAndFetchConfigReturnThePlanUsageAndNodes() = runBlocking {
        context.signIn("alice")
        val synced = VpnSessionRepository.syncNodes(context, false).getOrThrow()

        // The quota is 100 × 1024³ bytes, of which 5 × 1024³ bytes are used.
        assertEquals(107374182400L, synced.monthlyQuotaBytes)
        assertEquals(5368709120L, synced.usedBytes)
        assertEquals(listOf("sin-01", "tyo-01", "tyo-02"), synced.nodes.map { (it as ClientNode).id })
        val token = context.stored("access_token") as String
        // Comparing whole results shows that the three calls agree field for field.
        assertEquals(synced, VpnSessionRepository.fetchUsage(context, token).getOrThrow())
        assertEquals(synced, FetchConfig(context, false).run().getOrThrow())
    }

    @Test
    fun aPreferredRegionSelectsANodeFromThatRegion() = runBlocking {
        context.signIn("bob")
        val synced = VpnSessionRepository.syncNodes(context, false).getOrThrow()

        assertEquals("Tokyo", synced.selected.region)
        assertEquals("Tokyo 01", context.stored("node_name"))
    }

    @Test
    fun aRejectedTokenIsWipedSoTheNextSyncAsksToSignIn() = runBlocking {
        app.util.SessionStore.saveString(context, "access_token", "not-a-session")

        // The first sync gets the service's 401 and wipes the token, so the second sync reports
        // that no session is left.
        assertEquals(401, (VpnSessionRepository.syncNodes(context, false).exceptionOrNull() as ApiException).code)
        assertEquals(
            "No device session is available. Please sign in again.",
            VpnSessionRepository.syncNodes(context, false).exceptionOrNull()!!.message
        )
    }

    @Test
    fun aBlockedAccountGets403WithItsReason() = runBlocking {
        context.signIn("carol")
        val error = VpnSessionRepository.syncNodes(context, false).exceptionOrNull() as ApiException

        assertEquals(403, error.code)
        // carol's 403 keeps the service's reason and turns it into a plan-expired message.
        assertEquals("account expired", error.reason)
        assertEquals("This account's plan has expired.", error.message)
    }
}
