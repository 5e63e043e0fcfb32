/*
 * Signs test accounts in, starts MainActivity, opens the Locations screen and checks what it lists
 * and what a tap there saves. Each test drives the screen with the start, waitFor, tap and texts
 * helpers, then reads back the account service's view of the account through
 * VpnSessionRepository.syncNodes. The route preference lives in the account service for the whole
 * run, so a test that sets one resets it afterwards.
 */
package app.vpn.ui

import android.app.Activity
import api.ApiServer
import app.BuildConfig
import app.account.SetPreference
import app.account.VpnSessionRepository
import app.account.appContext
import app.account.signIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The locations jobs, through MainActivity and the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class LocationsJobsTest {
    private val context = appContext()

    /**
     * Waits for the [home] text, which only shows once the account is synced, then opens Locations
     * and waits for a region label so the list is built before the caller reads it.
     */
    private fun Activity.openLocations(home: String) = apply { waitFor(home); tap("Locations"); waitFor("Japan") }

    /** Taps [text] while the service holds the request, so the save shows while it runs. */
    private fun Activity.tapWhileSaving(text: String) {
        // The account service takes this same class lock around each request it answers. While the
        // test holds it, the save sent by the tap cannot be answered, so the saving label must
        // still show at the check below.
        synchronized(ApiServer::class.java) {
            tap(text)
            assertTrue("Saving route preference…" in texts())
        }
        // Once the lock is released the reply arrives and the label goes away; waitGone fails the
        // test if it stays for 20 seconds.
        waitGone("Saving route preference…")
    }

    @Test
    fun theLocationsListRoutePreferenceThenEachRegionWithItsQuality() {
        context.signIn("alice")
        val shown = start().openLocations("Auto").texts()
        // This is everything from the Route preference heading on. Index 0 is the heading and
        // index 1 is skipped, so 2..7 are the automatic and Singapore rows, 8 is Singapore's
        // quality, 9..10 are the Tokyo row and 11 is its quality.
        val list = shown.subList(shown.indexOf("Route preference"), shown.size)
        assertEquals(listOf("Automatic", "Best available route for this connection", "Priority locations", "Enabled",
            "Singapore", "1 available exit"), list.subList(2, 8))
        assertEquals(listOf("Tokyo", "Japan"), list.subList(9, 11))
        assertTrue(list[8] in QUALITIES && list[11] in QUALITIES)
    }

    @Test
    fun aPriorityLocationIsSavedAndTheNextSyncSelectsIt() {
        context.signIn("alice")
        val activity = start().openLocations("Auto")
        try {
            activity.tapWhileSaving("Tokyo")
            // The saved node comes first in the next sync, so the selected region is Tokyo.
            assertEquals("Tokyo", runBlocking { VpnSessionRepository.syncNodes(context, false) }.getOrThrow().selected.region)
            activity.tap("Home")
            assertTrue("Tokyo" in activity.waitFor("Selection"))
        } finally {
            // Resets the saved preference even when the test fails, since the service keeps it for
            // the tests that run later.
            runBlocking { SetPreference(context, null).run() }
        }
    }

    @Test
    fun automaticIsSavedAgain() {
        context.signIn("alice")
        // Saves the node id before start, so the home shows Tokyo and the tap below switches back
        // to automatic.
        runBlocking { SetPreference(context, "tyo-02").run() }
        val activity = start().openLocations("Tokyo")
        activity.tapWhileSaving("Automatic")
        assertEquals("auto", runBlocking { VpnSessionRepository.syncNodes(context, false) }.getOrThrow().selectionMode)
        activity.tap("Home")
        activity.waitFor("Auto")
    }

    @Test
    fun onAPlanWithoutPriorityLocationsTheyAreLockedAndAPickStaysAutomatic() {
        context.signIn("bob")
        val activity = start().openLocations("Tokyo")
        // This plan cannot pick locations, so both location rows show Locked.
        assertEquals(2, activity.texts().count { it == "Locked" })
        assertTrue("Auto plan" in activity.texts())
        // A Singapore request would be refused by bob's plan; the automatic one is saved.
        activity.tapWhileSaving("Singapore")
        assertFalse("This plan can't choose that location." in activity.texts())
        activity.tap("Home")
        assertTrue("Tokyo" in activity.waitFor("Selection"))
    }

    @Test
    fun aFailingSaveShowsWhyAndARejectedSessionReturnsToSignIn() {
        // erin signs in with her nodes, but her month is used up, so the service refuses the save.
        val refused = "This account has used its data for this month."
        val erin = start().apply { signInWith("erin", "orbit-erin") }.openLocations("Monthly data")
        assertFalse(refused in erin.texts())
        erin.tap("Automatic")
        erin.waitFor(refused)

        context.signIn("alice")
        val activity = start().openLocations("Auto")
        // alice signs in on another device: the app's token is replaced.
        VpnSessionRepository.sendJsonRequest("${BuildConfig.API_BASE_URL}/api/client/auth/login", "POST",
            """{"username":"alice","password":"orbit-alice"}""", null)
        activity.tap("Tokyo")
        assertTrue("Continue" in activity.waitFor("This account was signed in on another device. Sign in again to continue."))
    }

    private companion object {
        /**
         * These are the quality labels a row may show; the test does not fix which one appears,
         * only that one of them is there.
         */
        val QUALITIES = setOf("Good", "Fair", "Poor", "Checking")
    }
}
