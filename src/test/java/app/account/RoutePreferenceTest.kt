/*
 * Checks that a node chosen with SetPreference is still selected after a later syncNodes, in
 * preferred_region mode. Choosing null returns to auto mode with sin-01 selected.
 */
package app.account

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoutePreferenceTest {
    private val context = appContext()

    @Test
    fun aChosenNodeComesBackUntilAutomaticIsChosen() = runBlocking {
        context.signIn("alice")

        assertEquals("tyo-02", SetPreference(context, "tyo-02").run().getOrThrow().selected.id)
        val synced = VpnSessionRepository.syncNodes(context, false).getOrThrow()
        assertEquals("tyo-02", synced.selected.id)
        assertEquals("preferred_region", synced.selectionMode)
        // Ending on automatic also leaves alice's preference at the account service back in auto
        // mode.
        val automatic = SetPreference(context, null).run().getOrThrow()
        assertEquals("auto", automatic.selectionMode)
        assertEquals("sin-01", automatic.selected.id)
    }
}
