package site.jalvivex.vpn

import android.content.Intent
import android.net.VpnService
import android.os.Looper
import android.os.ParcelFileDescriptor
import app.util.MathUtils
import app.vpn.ConnectionState
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowParcelFileDescriptor
import java.io.File

/** The device's side of VpnService.Builder: it keeps the tun's settings, and establish() hands out a real descriptor. */
@Implements(VpnService.Builder::class)
class ShadowVpnBuilder {
    @RealObject lateinit var builder: VpnService.Builder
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
        tuns += settings.toList()
        return ParcelFileDescriptor.open(File.createTempFile("tun", null), ParcelFileDescriptor.MODE_READ_WRITE)
    }

    companion object {
        val tuns = mutableListOf<List<String>>()
    }
}

/** The device's raw descriptors: detachFd() hands out a number for the tun, adoptFd() takes it back. */
@Implements(ParcelFileDescriptor::class)
class ShadowTunDescriptor : ShadowParcelFileDescriptor() {
    @RealObject lateinit var descriptor: ParcelFileDescriptor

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
    private val service = Robolectric.buildService(OrbitVpnService::class.java).create().get()

    @Before
    fun reset() {
        ShadowVpnBuilder.tuns.clear()
        OrbitVpnService.connectionState.value = ConnectionState.DISCONNECTED
        OrbitVpnService.disconnectMessage.value = null
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun start(action: String) = service.onStartCommand(Intent(service, OrbitVpnService::class.java).setAction(action), 0, 1)

    @Test
    fun explore() {
        MathUtils.saveString(service, "engine_config", """{"inbounds":[{"type":"tun","address":["172.19.0.1/30"],"mtu":1400,"auto_route":true}]}""")
        start("site.jalvivex.vpn.START")
        await { OrbitVpnService.connectionState.value != ConnectionState.CONNECTING }
        println("STATE " + OrbitVpnService.connectionState.value + " msg=" + OrbitVpnService.disconnectMessage.value + " tuns=" + ShadowVpnBuilder.tuns)
        start("site.jalvivex.vpn.STOP")
        await { OrbitVpnService.connectionState.value == ConnectionState.DISCONNECTED }
        println("STOPPED " + shadowOf(service).isStoppedBySelf + ShadowTunDescriptor.detached)
    }
}
