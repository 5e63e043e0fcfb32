/*
 * Drives MainActivity's home screen through connecting, live traffic, disconnecting and network
 * status. OrbitVpnService runs under Robolectric, with its tunnel builder and descriptor shadowed.
 * The service's connection, message and traffic flows are static, so each test resets them first
 * and destroys its service afterwards. Permission and VPN consent prompts are answered through
 * Robolectric's activity shadow. Polling loops idle the main looper until the screen or the
 * service catches up.
 */
package app.vpn.ui

import android.app.Activity
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.account.DemoClientData
import app.account.appContext
import app.account.signIn
import app.util.SessionStore
import app.vpn.ConnectionState
import app.vpn.TrafficStats
import com.hiddify.core.libbox.CommandServer
import com.hiddify.core.libbox.StatusMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import site.jalvivex.vpn.OrbitVpnService
import site.jalvivex.vpn.ShadowTunDescriptor
import site.jalvivex.vpn.ShadowVpnBuilder

/** The home screen's jobs through MainActivity, the tunnel service and the engine and API stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class, ShadowTunDescriptor::class])
class HomeJobsTest {
    private val context = appContext()

    @Before
    fun reset() {
        // Clears the tunnels recorded by the shadows and resets the static service state to
        // disconnected, with no message and zero traffic, because these outlive the previous test.
        ShadowVpnBuilder.tuns.clear()
        ShadowTunDescriptor.detached.clear()
        OrbitVpnService.connectionState.value = ConnectionState.DISCONNECTED
        OrbitVpnService.disconnectMessage.value = null
        OrbitVpnService.trafficState.value = TrafficStats()
    }

    @After
    fun stopService() {
        // Destroys the service a test started, if any, and clears the reference so the next test
        // cannot reach it.
        service?.destroy()
        service = null
    }

    private fun startSignedIn() = context.signIn("alice").let { start().apply { waitFor("Connect") } }

    private fun Activity.connect() = apply { tap("Connect"); waitFor("Connected", asDevice = true) }

    /**
     * Polls for up to 20 seconds, idling the main looper every 20 ms. The final assert fails the
     * test if the condition never held.
     */
    private fun Activity.idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun connectAsksForPermissionAndConsentThenRunsTheServiceWithTheAccountsConfig() {
        val activity = startSignedIn()
        activity.clickable("Connect").performClick()
        // The screen is redrawn before the connect's sync can come back to the main thread.
        repeat(20) { if ("Selecting" !in activity.texts()) shadowOf(Looper.getMainLooper()).runOneTask() }
        assertTrue(activity.texts().containsAll(listOf("Selecting", "Finding the best location")))
        // After the sync the service is asked for: the notification permission first.
        activity.idleUntil { shadowOf(activity).lastRequestedPermission != null }
        // The notification permission is the only one requested.
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        assertTrue(activity.texts().containsAll(listOf("Connecting", "Singapore 01")))
        // The device allows it and then the VPN consent (Robolectric's VpnService.prepare asks for one), and runs the service.
        val connected = activity.waitFor("Connected", asDevice = true)
        assertTrue(connected.containsAll(listOf("Singapore 01", "Disconnect", "Down", "Up", "Session")))
        assertEquals(ConnectionState.CONNECTED, OrbitVpnService.connectionState.value)
        assertTrue(SessionStore.readString(context, "engine_config")!!.contains("00000000-0000-0000-0000-000000000001"))
        // Exactly one tunnel was built, and ShadowVpnBuilder recorded this MTU, address, DNS
        // server and these routes.
        assertEquals(listOf(listOf("mtu 1400", "address 172.19.0.1/30", "dns 172.19.0.2", "route 0.0.0.0/0", "route ::/0")), ShadowVpnBuilder.tuns)
    }

    @Test
    fun aRefusedVpnConsentPutsTheConnectionBack() {
        val activity = startSignedIn()
        activity.tap("Connect")
        // Answers only after the consent has been asked for. Cancelling it must return the screen
        // to Disconnected without starting the service.
        activity.idleUntil { activity.answerConsent(Activity.RESULT_CANCELED) }
        assertTrue(activity.waitFor("Disconnected").contains("Connect"))
        assertEquals(null, shadowOf(context as android.app.Application).nextStartedService)
    }

    /** Answers the VPN consent when it has been asked for, after the notification permission. */
    private fun Activity.answerConsent(result: Int): Boolean {
        // IntArray(1) holds 0, which is PackageManager.PERMISSION_GRANTED, so the notification
        // permission is granted before the consent is answered.
        shadowOf(this).lastRequestedPermission?.let { onRequestPermissionsResult(it.requestCode, it.requestedPermissions, IntArray(1)) }
        // While no consent activity has been started, this returns false, so idleUntil keeps
        // idling.
        val consent = shadowOf(this).nextStartedActivityForResult ?: return false
        shadowOf(this).receiveResult(consent.intent, result, null)
        return true
    }

    @Test
    fun liveTrafficShowsAndFollowsTheEnginesStatus() {
        val activity = startSignedIn().connect()
        assertTrue(activity.texts().containsAll(listOf("0 B/s", "0 B")))
        val engine = service!!.get().commandServer!!
        // Reads the engine's traffic StatusMessage by reflection. The writes below are made while
        // holding the engine's lock.
        val counters = CommandServer::class.java.getDeclaredField("traffic").apply { isAccessible = true }.get(engine) as StatusMessage
        synchronized(engine) { counters.downlink = 1536; counters.uplink = 512; counters.downlinkTotal = 3_000_000; counters.uplinkTotal = 1_000_000 }
        val shown = activity.waitFor("1.5 KB/s")
        // 1536 / 1024 gives 1.5 KB/s down and 512 stays 512 B/s up. The session total is 3,000,000
        // + 1,000,000 bytes over 1024², about 3.8 MB.
        assertEquals(listOf("1.5 KB/s", "Down", "512 B/s", "Up", "3.8 MB", "Session"), shown.subList(shown.indexOf("1.5 KB/s"), shown.indexOf("Session") + 1))
        synchronized(engine) { counters.downlink = 2048 }
        // Changing only downlink to 2048 must show 2.0 KB/s, which proves the screen keeps reading
        // the counters.
        activity.waitFor("2.0 KB/s")
    }

    @Test
    fun reopeningTheAppWhileConnectedShowsTheRunningTunnel() {
        startSignedIn().connect()
        // A second start() creates a new activity, which must show the running tunnel instead of
        // Connect.
        assertTrue(start().waitFor("Connected").containsAll(listOf("Singapore", "Disconnect")))
    }

    @Test
    fun disconnectFromTheButtonOrTheNotificationStopsTheService() {
        val activity = startSignedIn().connect()
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        activity.tap("Disconnect")
        activity.waitFor("Disconnected", asDevice = true)
        // Waits until the service has stopped itself and removed notification 1.
        activity.idleUntil { shadowOf(service!!.get()).isStoppedBySelf && notifications.getNotification(1) == null }

        activity.connect()
        // The second way to disconnect: the Disconnect action on the ongoing notification.
        notifications.getNotification(1).actions.single { it.title == "Disconnect" }.actionIntent.send()
        activity.waitFor("Disconnected", asDevice = true)
        activity.idleUntil { OrbitVpnService.connectionState.value == ConnectionState.DISCONNECTED && notifications.getNotification(1) == null }
    }

    @Test
    fun aSessionGoneOnceDisconnectedReturnsToSignIn() {
        val activity = startSignedIn().connect()
        // Removes the token from preferences while the tunnel is connected.
        context.getSharedPreferences("orbitvpn_session", 0).edit().remove("access_token").commit()
        activity.tap("Disconnect")
        // Once disconnected, the missing session sends the screen to sign-in with the
        // another-device text instead of showing Disconnected.
        val signIn = activity.waitFor("This account was signed in on another device. Sign in again to continue.", asDevice = true)
        assertTrue("Continue" in signIn)
        assertFalse("Disconnected" in signIn)
    }

    @Test
    fun connectInTheDemoSignsOutAskingForAnActiveAccount() {
        // Only the demo state (flag true) takes this guard; MainActivity has no way into the demo yet.
        val demo = G.e0_2(true)
        val notice = G.e0_2<String?>(null)
        val signedIn = G.e0_2(true)
        val ui = G.e0_2(DemoClientData.demoState)
        // Invoked with the demo flag true, the guard sets the notice and clears the demo flag, the
        // signed-in flag and the account username.
        ToggleConnectionAction(context, demo, ui, G.e0_2(ScreenState.ACCOUNT), notice, signedIn, null, null, null, null).invoke()
        assertEquals("Sign in with an active account to connect.", notice.value)
        assertEquals(listOf(false, false, ""), listOf(demo.value, signedIn.value, ui.value.account.username))
    }

    @Test
    fun networkStatusFollowsTheDefaultNetworkWhileConnected() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // Replaces the active network's capabilities, with or without NET_CAPABILITY_INTERNET.
        fun network(internet: Boolean) = shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            NetworkCapabilities.Builder().apply { if (internet) addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }.build())
        network(internet = true)
        val activity = startSignedIn()
        // Network status is shown only while connected, and then it changes with each capability
        // update.
        assertFalse("Online" in activity.texts())
        activity.connect().waitFor("Online")
        network(internet = false)
        activity.waitFor("Offline")
        network(internet = true)
        activity.waitFor("Online")
    }
}
