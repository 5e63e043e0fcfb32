/*
 * Runs the device VPN tunnel as an Android VpnService that hosts the libbox engine and answers its
 * platform callbacks. Start, stop and mode-switch intents arrive in onStartCommand, change the
 * shared connectionState flow and launch the matching action on serviceScope. While it sets up,
 * libbox calls back into openTun, the interface monitor and the socket protect hook. Companion
 * StateFlows hold the live state the UI reads, and a double-checked one-time libbox setup lives
 * beside them. Teardown hands the command client and server to a background closer thread, closes
 * the detached tun descriptor, then stops the service on the main thread.
 */
package site.jalvivex.vpn

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.net.VpnService
import android.os.ParcelFileDescriptor
import android.util.Log
import com.hiddify.core.libbox.CommandClient
import com.hiddify.core.libbox.CommandClientHandler
import com.hiddify.core.libbox.CommandServer
import com.hiddify.core.libbox.CommandServerHandler
import com.hiddify.core.libbox.ConnectionEvents
import com.hiddify.core.libbox.ConnectionOwner
import com.hiddify.core.libbox.InterfaceUpdateListener
import com.hiddify.core.libbox.Libbox
import com.hiddify.core.libbox.LocalDNSTransport
import com.hiddify.core.libbox.LogIterator
import com.hiddify.core.libbox.NetworkInterfaceIterator
import com.hiddify.core.libbox.OutboundGroupIterator
import com.hiddify.core.libbox.OverrideOptions
import com.hiddify.core.libbox.PlatformInterface
import com.hiddify.core.libbox.SetupOptions
import com.hiddify.core.libbox.StatusMessage
import com.hiddify.core.libbox.StringIterator
import com.hiddify.core.libbox.SystemProxyStatus
import com.hiddify.core.libbox.TunOptions
import iterators.ListStringIterator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import platform.ListNetworkInterfaceIterator
import app.util.SessionStore
import app.vpn.ConnectionState
import app.vpn.RouteMode
import app.vpn.TrafficStats
import app.vpn.ReloadCoroutine
import app.vpn.ReloadVpnAction
import app.vpn.ServiceCloser
import app.vpn.ShutdownVpnAction
import app.vpn.StartVpnAction
import app.vpn.StopServiceCoroutine
import app.vpn.StopVpnAction
import app.vpn.ThreadJoinCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * OrbitVPN's tunnel service, driven by libbox. Implements libbox's
 * PlatformInterface, CommandServerHandler and CommandClientHandler.
 */
class OrbitVpnService : VpnService(), PlatformInterface, CommandServerHandler,
    CommandClientHandler {

    @JvmField var commandServer: CommandServer? = null
    /**
     * Private alias with no storage of its own: reading or writing it reads or writes
     * commandServer, so both names always hold the same server.
     */
    private var libboxService: CommandServer?
        get() = commandServer
        set(value) { commandServer = value }

    // Command client of the libbox IPC; cleared on teardown.
    internal var commandClient: CommandClient? = null
    @Volatile private var tunFd: Int? = null
    /**
     * Kept so a second monitor start, closeDefaultInterfaceMonitor or onDestroy can unregister the
     * callback.
     */
    private var networkCallback: android.net.ConnectivityManager.NetworkCallback? = null
    /**
     * Set by updateUnderlyingNetwork once a network with a resolvable interface index is reported.
     * It is reset to null when the monitor is replaced or closed and when the service is
     * destroyed.
     */
    @JvmField @Volatile var defaultNetwork: android.net.Network? = null
    /**
     * Both teardown and onDestroy cancel this job and set it to null.
     */
    internal var engineJob: kotlinx.coroutines.Job? = null
    /**
     * SupervisorJob stops one failed launch from cancelling the others. The whole scope is
     * cancelled in onDestroy, and launches into a cancelled scope do not run.
     */
    internal val serviceScope = kotlinx.coroutines.CoroutineScope(
        kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Default
    )
    /**
     * serviceReload takes this lock before it checks the state and reloads, so its
     * check-then-reload cannot interleave with other code that holds the same lock.
     */
    internal val operationGuard = kotlinx.coroutines.sync.Mutex()

    companion object {
        // Read outside the lock on the fast path, so it is volatile. It is set to true only at the
        // end of a successful setup inside setupLock.
        @kotlin.jvm.Volatile
        var libboxReady = false
        // Monitor object for the double-checked setup below.
        @JvmField val setupLock = Any()

        // The first check skips the lock once setup has finished. The second check stops a thread
        // that was waiting on the lock from copying files and calling Libbox.setup again. If
        // copying or setup throws, libboxReady stays false and the next call retries.
        fun ensureLibboxSetup(service: OrbitVpnService) {
            if (libboxReady) return
            synchronized(setupLock) {
                if (libboxReady) return
                // Geo rulesets (.srs) shipped in assets are copied to disk once.
                val rulesDir = java.io.File(service.filesDir, "rulesets").apply { mkdirs() }
                // A ruleset is copied from the app assets only when its file is missing. A file
                // that already exists is kept as it is.
                for (name in listOf("geoip-cn.srs", "geosite-cn.srs")) {
                    val dst = java.io.File(rulesDir, name)
                    if (!dst.exists()) {
                        service.assets.open(name).use { input ->
                            java.io.FileOutputStream(dst).use { output -> input.copyTo(output) }
                        }
                    }
                }
                // Engine paths: the base is filesDir, which also holds the rulesets directory;
                // working state goes to filesDir/work and temporary files to cacheDir.
                val workDir = java.io.File(service.filesDir, "work").apply { mkdirs() }
                Libbox.setup(SetupOptions().apply {
                    basePath = service.filesDir.absolutePath
                    workingPath = workDir.absolutePath
                    tempPath = service.cacheDir.absolutePath
                    fixAndroidStack = true
                })
                // Redirect the engine's stderr to a file in the cache directory.
                runCatching { Libbox.redirectStderr(java.io.File(service.cacheDir, "stderr.log").absolutePath) }
                // This is reached even when the stderr redirect failed, because runCatching
                // swallows that failure.
                libboxReady = true
            }
        }

        // Shared live state read by the UI.
        @JvmField
        val connectionState = kotlinx.coroutines.flow.MutableStateFlow(ConnectionState.DISCONNECTED)
        // This and the other ...Ref values name the same flow objects as their counterparts, not
        // copies, so a write through either name is seen through both.
        val connectionStatusRef = connectionState
        // Current route mode. connect and SWITCH write it, and a restart with a null intent reuses
        // it.
        val serviceMode = kotlinx.coroutines.flow.MutableStateFlow(RouteMode.AUTO)
        // Untyped connected timestamp. Within this class it is only reset to null, in onDestroy.
        @JvmField
        val connectedAtMillis = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)
        val connectedAtMillisRef = connectedAtMillis
        // Reason for the last unexpected stop. connect clears it and disconnected() fills it.
        val disconnectMessage = kotlinx.coroutines.flow.MutableStateFlow<String?>(null)
        val disconnectMessageRef = disconnectMessage
        // Latest traffic totals and rates from writeStatus. onDestroy resets it to an empty
        // TrafficStats.
        @JvmField
        val trafficState = kotlinx.coroutines.flow.MutableStateFlow(TrafficStats())
        val trafficStateRef = trafficState

        @JvmStatic
        fun readEngineConfig(service: OrbitVpnService): String {
            // This throws when no engine config is stored. The message is what callers put into
            // disconnectMessage.
            return SessionStore.readString(service, "engine_config")
                ?: throw IllegalStateException("No VPN configuration. Sign in again.")
        }

        // Lets callers outside the class run the private teardown.
        @JvmStatic
        suspend fun teardown(service: OrbitVpnService) = service.teardown()

        // Lets callers outside the class swap the notification text to Connected.
        fun showConnectedNotification(service: OrbitVpnService) = service.notifyConnected()

        // Reports a network only when it has link properties, an interface name and an index known
        // to NetworkInterface. Example: wlan0 with index 30 on unmetered Wi-Fi gives
        // updateDefaultInterface("wlan0", 30, false, false).
        @JvmStatic
        fun updateUnderlyingNetwork(
            cm: android.net.ConnectivityManager, service: OrbitVpnService, listener: InterfaceUpdateListener,
            net: android.net.Network, caps: android.net.NetworkCapabilities?,
        ) {
            val lp = cm.getLinkProperties(net) ?: return
            val ifname = lp.interfaceName ?: return
            // An exception or a missing interface maps to -1. The next line treats -1 as no usable
            // interface and returns, leaving defaultNetwork and the listener untouched.
            val ifidx = runCatching { java.net.NetworkInterface.getByName(ifname)?.index ?: -1 }.getOrDefault(-1)
            if (ifidx < 0) return
            service.defaultNetwork = net
            // The network counts as metered unless NOT_METERED is present, and null capabilities
            // also count as metered.
            val metered = !(caps?.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_NOT_METERED) ?: false)
            listener.updateDefaultInterface(ifname, ifidx, metered, false)
            android.util.Log.i("OrbitVpn", "underlying network: $ifname (index=$ifidx, metered=$metered)")
        }
    }

    /**
     * Starts only from DISCONNECTED, so a repeated START while connecting or connected does
     * nothing. State, mode and message are set before the foreground notification appears and
     * before the start action is launched.
     */
    fun connect(mode: RouteMode) {
        if (connectionState.value != ConnectionState.DISCONNECTED) return
        connectionState.value = ConnectionState.CONNECTING
        serviceMode.value = mode
        disconnectMessage.value = null
        // notifyConnected reuses notification id 1, so it replaces this text in place instead of
        // adding a second notification.
        startForeground(1, buildNotification("Connecting…"))
        serviceScope.launch {
            StartVpnAction(this@OrbitVpnService)()
        }
    }

    private fun notifyConnected() {
        // runCatching stops a notification failure from reaching the caller.
        runCatching {
            getSystemService(NotificationManager::class.java).notify(1, buildNotification("Connected"))
        }
    }

    /** Closes the engine on a daemon thread, closes the tun, then stops the
     *  service on the main thread. */
    private suspend fun teardown() {
        Log.i("OrbitVpn", "teardown: begin (server=${libboxService != null})")
        // A service that is already DISCONNECTED stays in that state instead of moving back to
        // DISCONNECTING.
        if (connectionState.value != ConnectionState.DISCONNECTED) {
            connectionState.value = ConnectionState.DISCONNECTING
        }
        engineJob?.cancel()
        engineJob = null

        // The client and server are taken into locals and their fields cleared before the closer
        // starts, so other code sees neither while the thread works on them.
        val disconnectClient = commandClient
        commandClient = null
        val closingServer = libboxService
        libboxService = null

        // The closer gets the client and server taken above. This path passes 0 as the last
        // argument, and onDestroy passes 1.
        val teardown = Thread(ServiceCloser(this, disconnectClient, closingServer, 0))
        // A daemon thread cannot keep the process alive if a close hangs.
        teardown.isDaemon = true
        teardown.start()

        // join() blocks its thread, so it runs on Dispatchers.Default. After 2.5 seconds teardown
        // goes on even if the close thread is still running.
        withContext(Dispatchers.Default, ThreadJoinCoroutine(teardown, null) as suspend CoroutineScope.() -> Unit)

        // The descriptor is read and cleared before closing, so a later teardown or onDestroy
        // finds null and does not close it again. adoptFd wraps the raw int so that closing the
        // wrapper closes the tun.
        val fd = tunFd
        tunFd = null
        fd?.let {
            runCatching { ParcelFileDescriptor.adoptFd(it).close() }
                .onFailure { close ->
                    Log.i("OrbitVpn", "tun already closed: $close")
                }
        }

        // The service is stopped on the main thread. The immediate dispatcher runs this at once
        // when teardown is already on the main thread.
        withContext(Dispatchers.Main.immediate, StopServiceCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        Log.i("OrbitVpn", "teardown: complete without process termination")
    }

    /**
     * Marks the state DISCONNECTING at once, then launches StopVpnAction on serviceScope.
     */
    fun disconnect() {
        if (connectionState.value != ConnectionState.DISCONNECTED) {
            connectionState.value = ConnectionState.DISCONNECTING
        }
        serviceScope.launch {
            StopVpnAction(this@OrbitVpnService)()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "site.jalvivex.vpn.START" -> {
                // A missing or unknown mode falls back to AUTO. For example, "BOGUS" makes valueOf
                // throw, and getOrDefault returns AUTO.
                val mode = intent.getStringExtra("mode")
                    ?.let { runCatching { RouteMode.valueOf(it) }.getOrDefault(RouteMode.AUTO) }
                    ?: RouteMode.AUTO
                intent.getBooleanExtra("chinaBypass", true)
                connect(mode)
            }
            "site.jalvivex.vpn.STOP" -> disconnect()
            "site.jalvivex.vpn.SWITCH" -> {
                // An unknown mode is ignored. A valid one updates serviceMode at once, and the
                // engine is reloaded while a command server runs.
                intent.getStringExtra("mode")
                    ?.let { runCatching { RouteMode.valueOf(it) }.getOrNull() }
                    ?.let {
                        serviceMode.value = it
                        serviceScope.launch {
                            ReloadVpnAction(this@OrbitVpnService)()
                        }
                    }
            }
            // A START_STICKY restart delivers a null intent. The service reconnects with the last
            // serviceMode only when both a username and an engine config are stored; otherwise it
            // stops for this startId.
            null -> {
                val stored = SessionStore.storedUsername(this)
                if (stored != null && SessionStore.readString(this, "engine_config") != null) {
                    connect(serviceMode.value)
                } else {
                    stopSelf(startId)
                }
            }
            else -> Unit
        }
        // Asks the system to recreate the service after it is killed, which leads to the
        // null-intent branch above.
        return START_STICKY
    }

    /**
     * Losing the VPN permission goes through the same path as a user stop.
     */
    override fun onRevoke() = disconnect()

    override fun onDestroy() {
        // Best-effort cleanup of the core and the tun if the service dies
        // without a clean STOP; super.onDestroy() always runs.
        val svc = libboxService
        val client = commandClient
        // A closer thread is started only when there is a server or client to close.
        if (svc != null || client != null) {
            Thread(ServiceCloser(this, client, svc, 1)).apply { isDaemon = true }.start()
        }
        // The tun is closed here directly, since onDestroy does not wait for the closer thread.
        tunFd?.let { runCatching { ParcelFileDescriptor.adoptFd(it).close() } }
        tunFd = null
        libboxService = null
        networkCallback?.let {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
            runCatching { cm.unregisterNetworkCallback(it) }
        }
        networkCallback = null
        defaultNetwork = null
        commandClient = null
        engineJob?.cancel()
        engineJob = null
        connectedAtMillis.value = null
        trafficState.value = TrafficStats()
        // UI state ends at DISCONNECTED however the service stopped.
        connectionState.value = ConnectionState.DISCONNECTED
        // Cancels all coroutines still running on serviceScope, including start, stop or reload
        // actions in flight, before super.onDestroy.
        serviceScope.cancel()
        super.onDestroy()
    }

    private fun buildNotification(text: String): Notification {
        val nm = getSystemService(NotificationManager::class.java)
        // The channel is created on first use; later calls find it and skip creation.
        if (nm.getNotificationChannel("tunnel") == null) {
            nm.createNotificationChannel(
                NotificationChannel("tunnel", "Tunnel status",
                    NotificationManager.IMPORTANCE_LOW))
        }
        // Tapping the notification opens the app.
        val openApp = android.app.PendingIntent.getActivity(
            this, 0, Intent(this, MainActivity::class.java),
            android.app.PendingIntent.FLAG_IMMUTABLE)
        // The Disconnect action sends STOP to this service's onStartCommand.
        val disconnect = android.app.PendingIntent.getService(
            this, 1, Intent(this, OrbitVpnService::class.java).setAction("site.jalvivex.vpn.STOP"),
            android.app.PendingIntent.FLAG_UPDATE_CURRENT or android.app.PendingIntent.FLAG_IMMUTABLE)
        // Ongoing, so the user cannot swipe it away while the tunnel runs.
        return Notification.Builder(this, "tunnel")
            .setSmallIcon(R.mipmap.ic_launcher).setContentTitle("OrbitVPN").setContentText(text)
            .setOngoing(true)
            .setContentIntent(openApp)
            .addAction(Notification.Action.Builder(
                android.graphics.drawable.Icon.createWithResource(this, R.mipmap.ic_launcher),
                "Disconnect", disconnect).build())
            .build()
    }

    /**
     * libbox calls this with the tunnel layout. Addresses are always added, but DNS, routes and
     * per-app rules are added only when autoRoute is set.
     */
    override fun openTun(options: TunOptions): Int {
        val b = Builder().setSession("Orbit").setMtu(options.mtu)
        options.inet4Address.apply { while (hasNext()) { val prefix = next(); b.addAddress(prefix.address(), prefix.prefix()) } }
        options.inet6Address.apply { while (hasNext()) { val prefix = next(); b.addAddress(prefix.address(), prefix.prefix()) } }
        if (options.autoRoute) {
            // Route DNS through the tunnel.
            runCatching { b.addDnsServer(options.dnsServerAddress.value) }
            var cnt = 0
            options.inet4RouteAddress.apply {
                while (hasNext()) { val prefix = next(); b.addRoute(prefix.address(), prefix.prefix()); cnt++ }
            }
            if (cnt == 0) b.addRoute("0.0.0.0", 0)
            cnt = 0
            options.inet6RouteAddress.apply {
                while (hasNext()) { val prefix = next(); b.addRoute(prefix.address(), prefix.prefix()); cnt++ }
            }
            if (cnt == 0) b.addRoute("::", 0)
            // Android rejects mixing allowed and disallowed applications, so
            // include-apps win: if any are set, only those go through the tunnel.
            val includes = buildList {
                val packages = options.includePackage
                while (packages.hasNext()) add(packages.next())
            }
            if (includes.isNotEmpty()) {
                for (pkg in includes) {
                    // Errors are swallowed per package, so a package that is not installed does
                    // not abort building the tunnel.
                    runCatching { b.addAllowedApplication(pkg) }
                }
            } else {
                // No include-apps: all traffic goes through the tunnel except the
                // excluded apps and this app itself.
                val excludes = buildSet {
                    val packages = options.excludePackage
                    while (packages.hasNext()) add(packages.next())
                    // In exclude mode the app's own package joins the set, and the set drops a
                    // duplicate if libbox already listed it.
                    add(packageName)
                }
                for (pkg in excludes) {
                    runCatching { b.addDisallowedApplication(pkg) }
                }
            }
        }
        // establish() returns null if the VPN permission was revoked or not granted.
        val fd = b.establish() ?: throw Exception("VPN permission revoked (establish() returned null)")
        // detachFd takes ownership of the descriptor out of the ParcelFileDescriptor. Closing it
        // falls to whoever clears tunFd, which teardown and onDestroy do through adoptFd.
        val detached = fd.detachFd()   // libbox wants a raw fd it owns
        tunFd = detached
        Log.i("OrbitVpn", "openTun: tun established, engine fd=$detached")
        return detached
    }

    /**
     * Connection owner lookup is not offered, so every call ends in an exception for libbox.
     */
    override fun findConnectionOwner(ipProtocol: Int, srcAddr: String, srcPort: Int, dstAddr: String, destPort: Int): ConnectionOwner {
        throw Exception("findConnectionOwner not supported")
    }

    override fun startDefaultInterfaceMonitor(listener: InterfaceUpdateListener) {
        // Reports the current underlying network to libbox so its own dials
        // can be bound to it instead of the tunnel.
        val cm = getSystemService(CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        // The earlier callback is unregistered first, so a second start does not leave two
        // callbacks registered.
        networkCallback?.let { old ->
            runCatching { cm.unregisterNetworkCallback(old) }
        }
        defaultNetwork = null
        val cb = app.vpn.UnderlyingNetworkCallback(cm, this, listener, 0)
        networkCallback = cb
        val req = android.net.NetworkRequest.Builder()
            .addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
            .build()
        val mainHandler = android.os.Handler(android.os.Looper.getMainLooper())
        // API 31 and later uses the best-matching network, API 28 to 30 requests a network, and
        // older versions follow the system default. All three deliver callbacks on the main
        // looper.
        when {
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S ->
                cm.registerBestMatchingNetworkCallback(req, cb, mainHandler)
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P ->
                cm.requestNetwork(req, cb, mainHandler)
            else -> cm.registerDefaultNetworkCallback(cb, mainHandler)
        }
    }

    /**
     * Reverses startDefaultInterfaceMonitor. The listener argument is not used.
     */
    override fun closeDefaultInterfaceMonitor(listener: InterfaceUpdateListener) {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        networkCallback?.let { runCatching { cm.unregisterNetworkCallback(it) } }
        networkCallback = null
        defaultNetwork = null
    }

    /** Keeps the engine's own sockets out of the tunnel. */
    override fun autoDetectInterfaceControl(fd: Int) {
        // protect() returns false instead of throwing, so the false is turned into an exception
        // that libbox sees.
        if (!protect(fd)) {
            throw Exception("protect() failed")
        }
    }

    /**
     * A null enumeration from getNetworkInterfaces yields an empty iterator instead of failing.
     */
    override fun getInterfaces(): NetworkInterfaceIterator {
        // Real network interfaces, mapped to libbox's interface type.
        val interfaces = (java.net.NetworkInterface.getNetworkInterfaces()
                ?.let { java.util.Collections.list(it) } ?: emptyList<java.net.NetworkInterface>())
                .map { nif -> com.hiddify.core.libbox.NetworkInterface().apply {
                    name = nif.name
                    index = nif.index
                    // getMTU() can throw; fall back to 1500.
                    mtu = runCatching { nif.mtu }.getOrDefault(1500)
                    val nifName = nif.name
                    type = when {
                        nifName.startsWith("wlan") -> 0
                        nifName.startsWith("rmnet") -> 1
                        nifName.startsWith("ccmni") -> 1 // cellular (MediaTek)
                        nifName.startsWith("eth") -> 2
                        else -> 3
                    }
                    // Flag bits: up, broadcast, loopback, point-to-point, multicast, running.
                    var flags = 0
                    // If a query throws, the flags set so far are kept and the remaining bits stay
                    // clear.
                    runCatching {
                        if (nif.isUp) flags = flags or 0x1
                        if (!nif.isPointToPoint) flags = flags or 0x2
                        if (nif.isLoopback) flags = flags or 0x4
                        if (nif.isPointToPoint) flags = flags or 0x8
                        if (nif.supportsMulticast()) flags = flags or 0x10
                        if (nif.isUp) flags = flags or 0x20
                    }
                    this.flags = flags
                    // Each address becomes host/prefix. For example, fe80::1%wlan0 with prefix 64
                    // becomes fe80::1/64, and an address with no hostAddress is dropped.
                    addresses = ListStringIterator(nif.interfaceAddresses.mapNotNull { iaddr ->
                        iaddr.address.hostAddress?.let { host ->
                            // Strip the IPv6 scope id.
                            val pct = host.indexOf('%')
                            val clean = if (pct != -1) host.substring(0, pct) else host
                            "$clean/" + iaddr.networkPrefixLength.toInt()
                        }
                    })
                } }
        return ListNetworkInterfaceIterator(interfaces)
    }

    /**
     * The members from here through sendNotification return fixed defaults or do nothing. Only
     * writeDebugMessage has an effect, logging the message at debug level.
     */
    override fun includeAllNetworks() = false
    override fun clearDNSCache() = Unit
    override fun readWIFIState(): com.hiddify.core.libbox.WIFIState? = null
    override fun systemCertificates(): StringIterator = ListStringIterator(emptyList())
    override fun writeDebugMessage(message: String) { android.util.Log.d("OrbitVpn", message) }
    override fun usePlatformAutoDetectInterfaceControl() = true
    override fun useProcFS() = false
    override fun underNetworkExtension() = false
    override fun localDNSTransport(): LocalDNSTransport? = null
    override fun writeConnectionEvents(events: ConnectionEvents) = Unit
    override fun sendNotification(notification: com.hiddify.core.libbox.Notification) = Unit

    // ── CommandServerHandler ───────────────────────────────────────────
    override fun serviceStop() = disconnect()
    /**
     * The reload runs under operationGuard and only while CONNECTED. The state is checked inside
     * the lock, so a change made by another lock holder is seen before reloading.
     */
    override fun serviceReload() {
        serviceScope.launch {
            operationGuard.withLock {
                if (connectionState.value != ConnectionState.CONNECTED) return@withLock
                (ReloadCoroutine(this@OrbitVpnService, null) as suspend CoroutineScope.() -> Unit)(this)
            }
        }
    }
    /**
     * Proxy, log-level, group and clash-mode calls are accepted and ignored.
     */
    override fun setSystemProxyEnabled(isEnabled: Boolean) = Unit
    override fun setDefaultLogLevel(level: Int) = Unit
    override fun writeGroups(message: OutboundGroupIterator) = Unit
    override fun initializeClashMode(modeList: StringIterator, currentMode: String) = Unit
    override fun updateClashMode(newMode: String) = Unit
    override fun getSystemProxyStatus(): SystemProxyStatus = SystemProxyStatus()

    // Map sing-box's reported status into our StateFlows for the UI.
    override fun writeStatus(message: StatusMessage) {
        // Updates only when traffic data is present. Negative values are clamped to zero; for
        // example, a downlink of -5 is shown as 0.
        if (message.trafficAvailable) {
            trafficState.value = TrafficStats(
                message.downlinkTotal.coerceAtLeast(0L),
                message.uplinkTotal.coerceAtLeast(0L),
                message.downlink.coerceAtLeast(0L),
                message.uplink.coerceAtLeast(0L),
            )
        }
    }

    // CommandClientHandler
    override fun connected() {}
    /**
     * Acts only while CONNECTED, so a drop during connecting or after a deliberate stop sets no
     * message. A blank message gets the default text.
     */
    override fun disconnected(message: String) {
        if (connectionState.value != ConnectionState.CONNECTED) return
        disconnectMessage.value = message.takeIf { it.isNotBlank() }
            ?: "The secure connection stopped unexpectedly."
        // Moving to DISCONNECTING before the launch makes a second disconnected() call return
        // early.
        connectionState.value = ConnectionState.DISCONNECTING
        serviceScope.launch {
            ShutdownVpnAction(this@OrbitVpnService)()
        }
    }
    override fun clearLogs() {}
    override fun writeLogs(messageList: LogIterator) {}
}
