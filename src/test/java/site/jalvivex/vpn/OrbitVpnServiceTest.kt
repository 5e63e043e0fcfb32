/*
 * Runs OrbitVpnService under Robolectric with two shadows. One records each tun's settings and
 * hands out a temp-file descriptor; the other turns a descriptor into a number and back. Tests
 * sign in against the account service so a config is stored, send intents straight to
 * onStartCommand, and wait on the static connection state while idling the main looper. The static
 * flows and shadow records are shared by every service instance, so reset clears them before each
 * test.
 */
package site.jalvivex.vpn

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.VpnService
import android.os.Looper
import android.os.ParcelFileDescriptor
import api.ApiServer
import app.account.VpnSessionRepository
import app.util.SessionStore
import app.vpn.ConnectionState.CONNECTED
import app.vpn.ConnectionState.CONNECTING
import app.vpn.ConnectionState.DISCONNECTED
import app.vpn.ConnectionWatchdog
import app.vpn.TrafficStats
import com.hiddify.core.libbox.StatusMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowParcelFileDescriptor
import java.io.File
import java.time.Duration

/** The device's side of VpnService.Builder: it keeps the tun's settings, and establish() hands out a real descriptor. */
@Implements(VpnService.Builder::class)
class ShadowVpnBuilder {
    /**
     * This is the builder being shadowed; each setter returns it so chained calls keep working.
     */
    @RealObject lateinit var builder: VpnService.Builder
    /**
     * The settings of this builder, in call order.
     */
    private val settings = mutableListOf<String>()

    @Implementation
    fun setMtu(mtu: Int) = builder.also { settings += "mtu $mtu" }

    @Implementation
    fun addAddress(address: String, prefix: Int) = builder.also { settings += "address $address/$prefix" }

    @Implementation
    fun addRoute(address: String, prefix: Int) = builder.also { settings += "route $address/$prefix" }

    @Implementation
    fun addDnsServer(address: String) = builder.also { settings += "dns $address" }

    @Implementation
    fun establish(): ParcelFileDescriptor {
        // A copy goes into tuns, one list per establish call, so later builders leave it
        // unchanged.
        tuns += settings.toList()
        return ParcelFileDescriptor.open(File.createTempFile("tun", null), ParcelFileDescriptor.MODE_READ_WRITE)
    }

    companion object {
        /**
         * Shared by all builders and cleared in reset; tests read its size as the number of tuns
         * set up.
         */
        val tuns = mutableListOf<List<String>>()
    }
}

/** The device's raw descriptors: detachFd() hands out a number for the tun, adoptFd() takes it back. */
@Implements(ParcelFileDescriptor::class)
class ShadowTunDescriptor : ShadowParcelFileDescriptor() {
    @RealObject lateinit var descriptor: ParcelFileDescriptor

    /**
     * Numbers start at 1000 and grow with the map's size: the first detached descriptor gets 1000,
     * and a second one detached while the first is still held gets 1001.
     */
    @Implementation
    fun detachFd(): Int = (1000 + detached.size).also { detached[it] = descriptor }

    companion object {
        val detached = mutableMapOf<Int, ParcelFileDescriptor>()

        @JvmStatic
        @Implementation
        fun adoptFd(fd: Int): ParcelFileDescriptor = detached.remove(fd) ?: error("no descriptor $fd")
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class, ShadowTunDescriptor::class])
class OrbitVpnServiceTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh service.
     */
    private val service = newService()
    private val state get() = OrbitVpnService.connectionState.value
    private val message get() = OrbitVpnService.disconnectMessage.value

    /**
     * The state flows, traffic and shadow records are static, so without this a test would see the
     * previous test's values.
     */
    @Before
    fun reset() {
        ShadowVpnBuilder.tuns.clear()
        ShadowTunDescriptor.detached.clear()
        OrbitVpnService.connectionState.value = DISCONNECTED
        OrbitVpnService.disconnectMessage.value = null
        OrbitVpnService.trafficState.value = TrafficStats()
    }

    private fun newService() = Robolectric.buildService(OrbitVpnService::class.java).create().get()

    /**
     * Starts the server if needed and signs in, which stores the session and the config the
     * service reads; getOrThrow fails the test on a refusal.
     */
    private fun signIn(username: String = "alice") = runBlocking {
        ApiServer.start()
        VpnSessionRepository.fetchRemote(service, username, "orbit-$username").getOrThrow()
    }

    /**
     * A null action sends a null intent, as a system restart does; any other action gets the
     * package prefix and the mode extra.
     */
    private fun OrbitVpnService.send(action: String?, mode: String? = null) = onStartCommand(
        action?.let { Intent(this, OrbitVpnService::class.java).setAction("site.jalvivex.vpn.$it").putExtra("mode", mode) }, 0, 1)

    /**
     * Polls every 10 ms, idling the main looper so posted work runs, and fails after 20 seconds.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun OrbitVpnService.connect() = also { send("START", "AUTO"); await { state == CONNECTED } }

    /**
     * Stopped means both conditions hold: the state is DISCONNECTED and the service has called
     * stopSelf.
     */
    private fun OrbitVpnService.awaitStopped() = await { state == DISCONNECTED && shadowOf(this).isStoppedBySelf }

    /** Waits until the operations queued so far have run. */
    private fun OrbitVpnService.settle() = runBlocking { Thread.sleep(100); operationGuard.withLock {} }

    private val notifications get() = shadowOf(service.getSystemService(NotificationManager::class.java))

    @Test
    fun startConnectsFromTheStoredConfigInTheForegroundAndOnlyOnce() {
        signIn()
        // Holding the guard queues the starts behind it. The state reads CONNECTING at once, and
        // both queued starts must still set up only one tun.
        runBlocking { service.operationGuard.lock() }
        service.send("START")
        assertEquals(CONNECTING, state)
        service.send("START", "AUTO")
        service.operationGuard.unlock()
        await { state == CONNECTED }
        // A start while connected adds nothing; settle lets it run before tuns is checked.
        service.send("START")
        service.settle()
        assertEquals(listOf(listOf("mtu 1400", "address 172.19.0.1/30", "dns 172.19.0.2", "route 0.0.0.0/0", "route ::/0")),
            ShadowVpnBuilder.tuns)
        assertEquals(1, shadowOf(service).lastForegroundNotificationId)
        val shown = notifications.getNotification(1)
        assertEquals("Connected", shown.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("Disconnect", shown.actions.single().title)
    }

    @Test
    fun startWithoutConfigAsksToSignInAgain() {
        service.send("START")
        // Without a signed-in session there is no stored config, so the service stops itself with
        // the sign-in message and builds no tun.
        service.awaitStopped()
        assertEquals("No VPN configuration. Sign in again.", message)
        assertTrue(ShadowVpnBuilder.tuns.isEmpty())
    }

    @Test
    fun stopDisconnectActionRevokeAndEngineStopEachDisconnect() {
        signIn()
        // These are four ways a connection ends: the STOP intent, the notification's Disconnect
        // pending intent resent with start id 2, the system's revoke, and the engine's own stop
        // call.
        val triggers = listOf<(OrbitVpnService) -> Unit>(
            { it.send("STOP") },
            { it.onStartCommand(shadowOf(notifications.getNotification(1).actions[0].actionIntent).savedIntent, 0, 2) },
            { it.onRevoke() },
            { it.serviceStop() },
        )
        for (trigger in triggers) {
            // Each trigger gets a freshly connected service, so one teardown cannot hide another.
            val running = newService().connect()
            val engine = running.commandServer!!
            // The traffic is set to non-zero so the check below sees it reset.
            OrbitVpnService.trafficState.value = TrafficStats(1, 2, 3, 4)
            trigger(running)
            running.awaitStopped()
            assertNull(running.commandServer)
            // A tun number of -1 and an empty map show that every detached descriptor was adopted
            // back.
            assertEquals(-1, engine.tunFd)
            assertTrue(ShadowTunDescriptor.detached.isEmpty())
            assertNull(notifications.getNotification(1))
            assertEquals(TrafficStats(), OrbitVpnService.trafficState.value)
        }
    }

    @Test
    fun switchAndServiceReloadReloadTheEngineAndAFailedReloadIsHandled() {
        signIn()
        service.connect()
        // Each switch rebuilds the tun, so the count grows by one for each reload.
        service.send("SWITCH", "AUTO")
        await { ShadowVpnBuilder.tuns.size == 2 }
        service.send("SWITCH", "FASTEST")
        // A switch and a reload sent back to back add only one more tun, which settle confirms
        // when the count stays at 3.
        service.serviceReload()
        await { ShadowVpnBuilder.tuns.size == 3 }
        service.settle()
        assertEquals(3, ShadowVpnBuilder.tuns.size)
        // With a broken config the reload fails with a log line while the connection stays up; the
        // next switch then stops the service with a message.
        SessionStore.saveString(service, "engine_config", "{broken")
        service.serviceReload()
        await { ShadowLog.getLogsForTag("OrbitVpn").any { it.msg == "reload failed" } }
        assertEquals(CONNECTED, state)
        service.send("SWITCH", "AUTO")
        service.awaitStopped()
        assertTrue(message!!.isNotBlank())
    }

    @Test
    fun systemRestartReconnectsOnlyWithAStoredProfileAndConfig() {
        // A null intent with nothing stored makes the service call stopSelf with start id 1 and
        // stay disconnected.
        service.send(null)
        assertEquals(1, shadowOf(service).stopSelfId)
        assertEquals(DISCONNECTED, state)
        signIn()
        // After sign-in, the same null intent makes a new instance connect.
        val restarted = newService()
        restarted.send(null)
        await { state == CONNECTED }
        restarted.serviceStop()
        restarted.awaitStopped()
    }

    @Test
    fun engineStatusFeedsTrafficAndAnUnexpectedDisconnectTearsDown() {
        // An uplink rate of -1 is stored as 0, and a message without trafficAvailable leaves the
        // stats as they were.
        service.writeStatus(StatusMessage().apply { trafficAvailable = true; downlinkTotal = 5000; uplinkTotal = 700; downlink = 50; uplink = -1 })
        assertEquals(TrafficStats(5000, 700, 50, 0), OrbitVpnService.trafficState.value)
        service.writeStatus(StatusMessage())
        assertEquals(TrafficStats(5000, 700, 50, 0), OrbitVpnService.trafficState.value)
        signIn()
        // A non-blank engine reason is kept as the message; a blank one is replaced by the generic
        // text.
        for ((said, kept) in listOf("engine stopped" to "engine stopped", " " to "The secure connection stopped unexpectedly.")) {
            val running = newService().connect()
            OrbitVpnService.trafficState.value = TrafficStats(9, 9, 9, 9)
            // Waits until the connected service has zeroed the traffic it was given.
            await { OrbitVpnService.trafficState.value == TrafficStats() }
            running.disconnected(said)
            running.awaitStopped()
            assertEquals(kept, message)
        }
    }

    /**
     * Runs the watchdog on the main dispatcher and advances five minutes of looper time so its
     * checks fall due, then waits for the teardown it triggers.
     */
    private fun watch(running: OrbitVpnService) {
        CoroutineScope(Dispatchers.Main).launch { ConnectionWatchdog(running)() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        running.awaitStopped()
    }

    @Test
    fun watchdogEndsTheConnectionOn401WipingTheSessionButTheDeviceKey() {
        signIn()
        val running = newService().connect()
        val prefs = service.getSharedPreferences("orbitvpn_session", 0)
        // A token the service never issued makes its next check answer 401. The device key is set
        // so the test can see that it survives the wipe.
        prefs.edit().putString("device_public_key", "device-key").putString("access_token", "replaced").commit()
        watch(running)
        assertEquals("Your session is no longer authorized. Sign in again.", message)
        assertEquals(mapOf("device_public_key" to "device-key"), prefs.all)
    }

    @Test
    fun watchdogEndsTheConnectionOn403WithTheAccountsReason() {
        // The service refuses this account with 403 and a reason; that reason becomes the message,
        // and the stored username stays.
        signIn("dave")
        val running = newService().connect()
        watch(running)
        assertEquals("This account is suspended.", message)
        assertEquals("dave", SessionStore.readString(service, "username"))
    }

    @Test
    fun defaultInterfaceMonitorReportsTheNetworksInterfaceAndInterfacesAreListed() {
        val reported = mutableListOf<String>()
        // Records each report as name, index and metered.
        val listener = com.hiddify.core.libbox.InterfaceUpdateListener { name, index, metered, _ -> reported += "$name $index $metered" }
        service.startDefaultInterfaceMonitor(listener)
        val connectivity = shadowOf(service.getSystemService(ConnectivityManager::class.java))
        val network = ShadowNetwork.newInstance(7)
        connectivity.setLinkProperties(network, LinkProperties().apply { interfaceName = "lo" })
        // Calls the registered callback by hand, as the system would when the network comes up.
        connectivity.networkCallbacks.single().onAvailable(network)
        assertEquals(listOf("lo ${java.net.NetworkInterface.getByName("lo").index} true"), reported)
        assertEquals(network, service.defaultNetwork)
        connectivity.networkCallbacks.single().onLost(network)
        assertNull(service.defaultNetwork)
        // On loss the listener gets an empty name, index -1 and not metered, and defaultNetwork is
        // cleared.
        assertEquals(" -1 false", reported.last())
        // Closing the monitor unregisters its one callback.
        service.closeDefaultInterfaceMonitor(listener)
        assertTrue(connectivity.networkCallbacks.isEmpty())
        assertNull(service.defaultNetwork)
        val listed = mutableMapOf<String, List<String>>()
        val interfaces = service.getInterfaces()
        while (interfaces.hasNext()) {
            val nif = interfaces.next()
            listed[nif.name] = buildList { while (nif.addresses.hasNext()) add(nif.addresses.next()) }
        }
        assertTrue(listed.getValue("lo").contains("127.0.0.1/8"))
    }
}
