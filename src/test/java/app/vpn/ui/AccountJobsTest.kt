/*
 * Drives MainActivity as a signed-in user through the bottom bar, the usage and account screens,
 * sign-out and pull-to-refresh, with the account service served in the same process. Changes made
 * by another client are sent with sendJsonRequest straight to the service, and a pull then shows
 * how the screen reacts. The service's state outlives each test's fresh application, so any test
 * that changes it sets it back.
 */
package app.vpn.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Looper
import androidx.compose.ui.input.pointer.PointerInputElement
import api.ApiServer
import app.BuildConfig
import app.account.VpnSessionRepository
import app.account.appContext
import app.account.stored
import app.vpn.ConnectionState
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import site.jalvivex.vpn.OrbitVpnService
import site.jalvivex.vpn.ShadowTunDescriptor
import site.jalvivex.vpn.ShadowVpnBuilder
import java.util.TimeZone

/** The screen switch, usage, account, sign-out and refresh jobs, through MainActivity and the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val context = appContext()

    /**
     * Signs in through the screen with orbit-<username>, then waits for the home screen's Monthly
     * data text before returning the activity.
     */
    private fun signedIn(username: String) =
        start().apply { signInWith(username, "orbit-$username"); waitFor("Monthly data") }

    /** A pull down over the screen, fed through the View's touch events as the start's `pull` does. */
    private fun Activity.pull() {
        // Drags 800 down, then idles the main looper so the refresh has started before the test
        // waits on the screen.
        PointerInputElement.pull(800f)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A call to the account service from outside the app, as another client of the account would make. */
    private fun call(path: String, body: JSONObject, token: String?) =
        VpnSessionRepository.sendJsonRequest("${BuildConfig.API_BASE_URL}$path", "POST", body.toString(), token)

    @Test
    fun theBarSwitchesBetweenTheFourScreens() {
        val activity = signedIn("alice")
        activity.tap("Locations")
        activity.waitFor("Route preference")
        activity.tap("Usage")
        activity.waitFor("Monthly usage")
        activity.tap("Account")
        activity.waitFor("Account & settings")
        activity.tap("Home")
        assertFalse("Account & settings" in activity.waitFor("Connect"))
    }

    @Test
    fun usageShowsTheBytesUsedAgainstTheMonthlyQuota() {
        val activity = signedIn("alice")
        activity.tap("Usage")
        // 100 GB of quota less the 5 GB used gives the 95 GB remaining row.
        val usage = activity.waitFor("Monthly usage")
        // alice has used 5 GB (4 GB of it downloaded) of 100 GB.
        assertTrue(usage.containsAll(listOf("5.0 GB", "of 100 GB this month", "95 GB remaining",
            "Usage can take up to 10 minutes to appear after a session.")))
    }

    @Test
    fun accountShowsTheAccountPlanPaidUntilDateAndDevice() {
        val zone = TimeZone.getDefault()
        // UTC makes the Active until date independent of the host's time zone, and the finally
        // block restores the old zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            val activity = signedIn("alice")
            activity.tap("Account")
            val account = activity.waitFor("Account & settings")
            val rows = listOf("Account", "alice", "Plan", "priority", "Active until", "1 Jan 2100",
                "This device", "Bound • ${Build.MANUFACTURER} ${Build.MODEL}")
            // The rows must appear together and in this order, starting at the first Account text.
            assertEquals(rows, account.subList(account.indexOf("Account"), account.indexOf("Account") + rows.size))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    @Config(shadows = [ShadowVpnBuilder::class, ShadowTunDescriptor::class])
    fun signOutStopsTheTunnelForgetsTheSessionAndShowsSignIn() {
        val activity = signedIn("alice")
        val service = Robolectric.buildService(OrbitVpnService::class.java).create().get()
        // Starts the tunnel directly with the START action so that the screen shows Disconnect.
        service.onStartCommand(Intent(service, OrbitVpnService::class.java).setAction("site.jalvivex.vpn.START"), 0, 1)
        activity.waitFor("Disconnect")
        activity.tap("Account")
        activity.tap("Sign out")
        activity.waitFor("Continue")
        // Robolectric records started services instead of running them, so the test takes the STOP
        // intent from the application and delivers it to the service by hand.
        val stop = shadowOf(context as android.app.Application).nextStartedService
        assertEquals("site.jalvivex.vpn.STOP", stop.action)
        service.onStartCommand(stop, 0, 2)
        // Polls for up to 20 seconds, idling the main looper every 10 ms, until the tunnel reports
        // DISCONNECTED.
        val end = System.currentTimeMillis() + 20_000
        while (OrbitVpnService.connectionState.value != ConnectionState.DISCONNECTED && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(ConnectionState.DISCONNECTED, OrbitVpnService.connectionState.value)
        // Sign-out leaves the token and the engine config as empty strings, not as removed keys.
        assertEquals("", context.stored("access_token"))
        assertEquals("", context.stored("engine_config"))
        // A system restart after the sign-out stops the service, as on a device that never signed in.
        val restarted = Robolectric.buildService(OrbitVpnService::class.java).create().get()
        restarted.onStartCommand(null, 0, 3)
        // stopSelfId equals the start id 3 that came with the null intent.
        assertEquals(3, shadowOf(restarted).stopSelfId)
    }

    @Test
    fun aPullSyncsTheAccountAgainAndShowsWhatChanged() {
        val activity = signedIn("alice")
        assertTrue("Auto" in activity.texts())
        // alice's preferred location is set at the account service, outside this app (and set back after).
        val token = context.stored("access_token") as String
        try {
            call("/api/client/preference", JSONObject().put("mode", "preferred_region").put("nodeId", "tyo-01"), token)
            activity.pull()
            // The pull must replace Auto with the Tokyo location.
            assertFalse("Auto" in activity.waitFor("Tokyo"))
        } finally {
            // Runs even if the assertions fail, so alice is back on auto for other tests.
            call("/api/client/preference", JSONObject().put("mode", "auto"), token)
        }
    }

    @Test
    fun aPullAfterASignInElsewhereReturnsToSignIn() {
        val activity = signedIn("alice")
        // A login with a different device key from another client replaces alice's session, so the
        // service refuses the pull's sync.
        call("/api/client/login", JSONObject().put("username", "alice").put("password", "orbit-alice")
            .put("devicePublicKey", "another device"), null)
        activity.pull()
        assertTrue("Continue" in activity.waitFor("This account was signed in on another device. Sign in again to continue."))
    }

    @Test
    fun aPullRefusedForTheQuotaStopsTheTunnelAndBlocksConnecting() {
        val activity = signedIn("erin")
        activity.pull()
        activity.waitFor("This account has used its data for this month.")
        // The service refuses erin's pull for her monthly quota, so Connect is disabled and the
        // tunnel is sent STOP.
        assertFalse(activity.clickable("Connect").isEnabled)
        assertEquals("site.jalvivex.vpn.STOP", shadowOf(context as android.app.Application).nextStartedService.action)
    }

    @Test
    fun aPullThatCannotReachTheServiceShowsWhy() {
        val activity = signedIn("alice")
        // Reads the static server field by reflection, stops that server and clears the field, so
        // the pull's request is refused.
        val server = ApiServer::class.java.getDeclaredField("server").apply { isAccessible = true }
        (server.get(null) as HttpServer).stop(0)
        server.set(null, null)
        try {
            activity.pull()
            // The error appears while the signed-in screen, with its Monthly data text, stays in
            // place.
            assertTrue("Monthly data" in activity.waitFor("Connection refused"))
        } finally {
            ApiServer.start()
        }
    }
}
