/*
 * Signs a device in, refreshes its subscription and turns the server's subscription JSON into a
 * saved tunnel engine configuration plus a LoginResult. Each public entry point fetches JSON on
 * the IO dispatcher through sendJsonRequest and passes it to loadSession. loadSession parses the
 * nodes, can reorder them through submitProbes, picks one, writes the username, expiry, node name,
 * token and engine config, and builds the result. State between calls lives only in the
 * "orbitvpn_session" preferences and the SessionStore keys "access_token" and "engine_config", so
 * syncNodes works only after an earlier loadSession has saved a token. The three entry points
 * return failures as Result values, while the helpers throw.
 */
package app.account

import android.content.Context
import app.BuildConfig
import app.util.SessionStore
import app.vpn.model.NodeQuality
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/**
 * Holds no fields of its own; every call reads and writes the shared preference stores, so
 * concurrent calls may overwrite each other's saved session.
 */
internal object VpnSessionRepository {
    /**
     * Java callers see this method as login, while Kotlin callers use fetchRemote.
     */
    @JvmName("login")
    suspend fun fetchRemote(
        context: Context,
        username: String,
        password: String
    ): Result<LoginResult> = withContext(Dispatchers.IO) {
        // runCatching turns network errors, ApiException, JSON parse errors and failed require
        // checks into Result.failure instead of throwing them to the caller.
        runCatching {
            val loginJson = sendJsonRequest(
                url = "${BuildConfig.API_BASE_URL.trimEnd('/')}/api/client/auth/login",
                method = "POST",
                body = JSONObject()
                    .put("username", username)
                    .put("password", password)
                    .put("client_name", "VPN")
                    .put("client_platform", "android")
                    .toString(),
                token = null
            )
            // optString returns an empty string when the key is missing, so the require below
            // rejects a missing token as well as a blank one.
            val token = loginJson.optString("token")
            require(token.isNotBlank()) { "The login service did not issue a device session." }

            // Login always probes routes, so the first session starts from a measured node
            // ordering.
            loadSession(
                context = context,
                username = username,
                token = token,
                json = loginJson,
                probeNodes = true
            )
        }
    }

    @JvmName("updateServerChoice")
    suspend fun syncNodes(
        context: Context,
        probeRoutes: Boolean
    ): Result<LoginResult> = withContext(Dispatchers.IO) {
        runCatching {
            // A token of "" counts as signed out, which is the value written on a 401 below.
            val token = SessionStore.readString(context, "access_token")
                ?.takeIf { it.isNotBlank() }
                ?: error("No device session is available. Please sign in again.")

            // The try block exists only to see ApiException status codes; every error still leaves
            // through runCatching as a failure.
            try {
                loadSession(
                    context = context,
                    username = context.getSharedPreferences("orbitvpn_session", Context.MODE_PRIVATE)
                        .getString("username", "")
                        .orEmpty(),
                    token = token,
                    json = sendJsonRequest(
                        url = "${BuildConfig.API_BASE_URL.trimEnd('/')}/api/client/subscription",
                        method = "GET",
                        body = null,
                        token = token
                    ),
                    probeNodes = probeRoutes
                )
            } catch (error: ApiException) {
                // Clearing the token on 401 makes the next syncNodes fail at once with the sign-in
                // message; any other status keeps the token for a retry.
                if (error.code == 401) {
                    SessionStore.saveString(context, "access_token", "")
                }
                throw error
            }
        }
    }

    /**
     * Unlike syncNodes, the token comes from the caller, a 401 does not clear the stored token,
     * and routes are never probed. loadSession still rewrites the saved preferences and engine
     * config.
     */
    @JvmName("syncUsage")
    suspend fun fetchUsage(
        context: Context,
        token: String
    ): Result<LoginResult> = withContext(Dispatchers.IO) {
        runCatching {
            loadSession(
                context = context,
                username = context.getSharedPreferences("orbitvpn_session", Context.MODE_PRIVATE)
                    .getString("username", "")
                    .orEmpty(),
                token = token,
                json = sendJsonRequest(
                    url = "${BuildConfig.API_BASE_URL.trimEnd('/')}/api/client/subscription",
                    method = "GET",
                    body = null,
                    token = token
                ),
                probeNodes = false
            )
        }
    }

    @JvmStatic
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    suspend fun loadSession(
        context: Context,
        username: String,
        token: String,
        json: JSONObject,
        probeNodes: Boolean
    ): LoginResult {
        // optLong yields 0 for a missing or non-numeric value, and 0 later fails the expiry check,
        // so the whole load fails.
        val expiry = json.optLong("paidUntil")
        // A missing or JSON-null quota becomes null, while a present value is clamped, so -5
        // becomes 0.
        val quota = if (json.has("monthlyQuotaBytes") && !json.isNull("monthlyQuotaBytes")) {
            json.optLong("monthlyQuotaBytes").coerceAtLeast(0L)
        } else {
            null
        }
        // Traffic counters default to 0 and are clamped at 0, so negative server values never
        // reach LoginResult.
        val usedBytes = json.optLong("usedBytes", 0L).coerceAtLeast(0L)
        val uploadBytes = json.optLong("uploadBytes", 0L).coerceAtLeast(0L)
        val downloadBytes = json.optLong("downloadBytes", 0L).coerceAtLeast(0L)
        val replacedDevice = json.optBoolean("replacedDevice", false)
        // Without a capabilities object the defaults apply: plan "basic", no server selection,
        // mode "auto" and no preferred region.
        val capabilities = json.optJSONObject("capabilities") ?: JSONObject()
        val planCode = capabilities.optString("planCode", "basic")
        val serverSelectionEnabled = capabilities.optBoolean("serverSelectionEnabled", false)
        val routeSelectionMode = capabilities.optString(
            "selectionMode",
            "auto"
        )
        // A blank region becomes null, so the preferred-region filter below needs only one check.
        val preferredRegion = capabilities.optString("preferredRegion")
            .takeIf { it.isNotBlank() }

        val nodesArray = json.optJSONArray("nodes") ?: JSONArray()
        // Rows that are not JSON objects are skipped, and the rows that remain keep the server's
        // order.
        val baseNodes = buildList<ClientNode> {
            for (index in 0 until nodesArray.length()) {
                val node = nodesArray.optJSONObject(index) ?: continue
                val id = node.optString("node_id")
                val publicIp = node.optString("public_ip")
                val vlessUuidForRow = node.optString("vless_uuid")
                val realityKeyForRow = node.optString("reality_public_key")
                // Quality matching ignores case, so "Good" maps to GOOD, and a missing or unknown
                // value maps to UNKNOWN.
                ClientNode(
                    id = id,
                    name = node.optString("display_name"),
                    region = node.optString("region"),
                    countryCode = node.optString("country_code"),
                    publicIp = publicIp,
                    quality = when (node.optString("quality").lowercase(Locale.ROOT)) {
                        "good" -> NodeQuality.GOOD
                        "fair" -> NodeQuality.FAIR
                        "poor" -> NodeQuality.POOR
                        else -> NodeQuality.UNKNOWN
                    },
                    realityPublicKey = realityKeyForRow,
                    realityShortId = node.optString("reality_short_id"),
                    realityServerName = node.optString("reality_sni"),
                    hysteria2ServerName = node.optString("hysteria_sni"),
                    hysteria2Obfs = node.optString("hysteria_obfs"),
                    vlessUuid = vlessUuidForRow,
                    hysteria2Password = node.optString("hysteria_password")
                ).takeIf {
                    // Nodes without an address or credentials cannot be used.
                    it.id.isNotBlank() && it.publicIp.isNotBlank() &&
                        it.vlessUuid.isNotBlank() && it.realityPublicKey.isNotBlank()
                }?.let { add(it) }
            }
        }

        // A failed probe falls back to the parsed order. CancellationException is rethrown first,
        // so a cancelled caller stops instead of continuing with the fallback list.
        val nodes = if (probeNodes) {
            try {
                submitProbes(token, baseNodes)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (_: Throwable) {
                baseNodes
            }
        } else {
            baseNodes
        }

        // This runs after probing, and submitProbes keeps every input node, so the check rejects a
        // zero expiry or a response whose nodes all failed the parse filter.
        require(expiry > 0L && nodes.isNotEmpty()) { "No usable VPN route was returned." }

        // Only the "preferred_region" mode with a region set narrows the list. For example, region
        // "eu" matches a node whose region is "EU", and if no node matches, all nodes are used
        // again.
        val candidates = if (
            routeSelectionMode == "preferred_region" &&
            !preferredRegion.isNullOrBlank()
        ) {
            nodes.filter { it.region.equals(preferredRegion, ignoreCase = true) }
                .ifEmpty { nodes }
        } else {
            nodes
        }

        // The check above guarantees at least one node, so first() cannot throw. The choice
        // therefore follows the server or probe ranking.
        val selected = candidates.first()

        // These values and the token are saved before the engine config is built, so a later
        // transport check failure leaves them saved. apply() writes to disk asynchronously.
        context.getSharedPreferences("orbitvpn_session", Context.MODE_PRIVATE).edit()
            .putString("username", username)
            .putLong("paid_until", expiry)
            .putString("node_name", selected.name)
            .apply()
        // syncNodes reads this token back on its next call.
        SessionStore.saveString(context, "access_token", token)

        val auth = selected.vlessUuid

        // Sections are joined by tag strings. The "remote" DNS server detours through "proxy",
        // "proxy" selects "AUTO", and "AUTO" tests the transport tags. Renaming a tag means
        // changing every reference to it.
        val config = JSONObject()
        config.put("log", JSONObject().put("level", "warn"))
        config.put(
            "dns",
            JSONObject()
                .put(
                    "servers",
                    JSONArray().put(
                        JSONObject()
                            .put("tag", "remote")
                            .put("type", "https")
                            .put("server", "1.1.1.1")
                            .put("server_port", 443)
                            .put("path", "/dns-query")
                            .put(
                                "tls",
                                JSONObject()
                                    .put("enabled", true)
                                    .put("server_name", "cloudflare-dns.com")
                            )
                            .put("detour", "proxy")
                    )
                )
                .put("final", "remote")
                .put("strategy", "prefer_ipv4")
        )
        // A single tun inbound takes the device traffic, and auto_route with strict_route route
        // all of it through the engine.
        config.put(
            "inbounds",
            JSONArray().put(
                JSONObject()
                    .put("type", "tun")
                    .put("tag", "tun-in")
                    .put("address", JSONArray().put("172.19.0.1/30"))
                    .put("mtu", 1400)
                    .put("auto_route", true)
                    .put("strict_route", true)
            )
        )

        // Outbounds are added in order: the transport entries first, then the url test group, the
        // "proxy" selector and the direct exit. selectorEntries gathers the transport tags for the
        // test group.
        val outbounds = JSONArray()
        val selectorEntries = JSONArray()

        // Every parsed node already has a non-blank UUID and public key, and submitProbes changes
        // only quality, so selected nodes take this branch.
        if (auth.isNotBlank() && selected.realityPublicKey.isNotBlank()) {
            val tag = "REALITY"
            outbounds.put(
                JSONObject()
                    .put("type", "vless")
                    .put("tag", tag)
                    .put("server", selected.publicIp)
                    .put("server_port", 443)
                    .put("uuid", auth)
                    .put("flow", "xtls-rprx-vision")
                    .put(
                        "tls",
                        JSONObject()
                            .put("enabled", true)
                            .put("server_name", selected.realitySni)
                            .put(
                                "utls",
                                JSONObject()
                                    .put("enabled", true)
                                    .put("fingerprint", "chrome")
                            )
                            .put(
                                "reality",
                                JSONObject()
                                    .put("enabled", true)
                                    .put("public_key", selected.realityPublicKey)
                                    .put("short_id", selected.realityShortId)
                            )
                    )
            )
            // Only tags added here become members of the AUTO group.
            selectorEntries.put(tag)
        }

        // Without this check the AUTO group would be written with an empty member list.
        require(selectorEntries.length() > 0) { "No supported transport was returned." }
        // The urltest group checks its members against the URL at the given interval. The
        // tolerance applies when it compares member latencies.
        outbounds.put(
            JSONObject()
                .put("type", "urltest")
                .put("tag", "AUTO")
                .put("outbounds", selectorEntries)
                .put("url", "https://www.gstatic.com/generate_204")
                .put("interval", "1m").put("tolerance", 100)
        )
        // "proxy" is the name the DNS detour and the route's final rule use, so it must exist even
        // with a single AUTO member.
        outbounds.put(
            JSONObject()
                .put("type", "selector")
                .put("tag", "proxy")
                .put("outbounds", JSONArray().put("AUTO"))
                .put("default", "AUTO")
        )
        // "direct" serves the private-address rule below.
        outbounds.put(JSONObject().put("type", "direct").put("tag", "direct"))
        config.put("outbounds", outbounds)
        config.put("experimental", JSONObject().put("clash_api", JSONObject()))
        // Rules run in order: sniff first so protocols are detected, then DNS queries are hijacked
        // to the engine resolver, then private addresses go direct. All other traffic falls
        // through to "proxy".
        config.put(
            "route",
            JSONObject()
                .put(
                    "rules",
                    JSONArray()
                        .put(JSONObject().put("action", "sniff"))
                        .put(JSONObject().put("protocol", "dns").put("action", "hijack-dns"))
                        .put(JSONObject().put("ip_is_private", true).put("outbound", "direct"))
                )
                .put("final", "proxy")
                .put("auto_detect_interface", true)
                .put("default_domain_resolver", "remote")
        )

        // The config is saved to SessionStore but not put into LoginResult, so code that starts
        // the engine has to read "engine_config".
        val engineConfig = config.toString()
        SessionStore.saveString(context, "engine_config", engineConfig)

        return LoginResult(
            username = username,
            paidUntilEpochSeconds = expiry,
            monthlyQuotaBytes = quota,
            usedBytes = usedBytes,
            uploadBytes = uploadBytes,
            downloadBytes = downloadBytes,
            planCode = planCode,
            serverSelectionEnabled = serverSelectionEnabled,
            routeSelectionMode = routeSelectionMode,
            preferredRegion = preferredRegion,
            nodes = nodes,
            selectedNode = selected,
            replacedDevice = replacedDevice
        )
    }

    /**
     * Blocks the thread, so callers run it on the IO dispatcher. It returns the parsed body for
     * any 2xx status and throws ApiException for every other status.
     */
    fun sendJsonRequest(
        url: String,
        method: String,
        body: String?,
        token: String?
    ): JSONObject {
        val connection = URL(url).openConnection() as HttpURLConnection
        return try {
            connection.requestMethod = method
            // Connecting may take up to 12 seconds and each read up to 18 seconds before an
            // exception is thrown.
            connection.connectTimeout = 12_000
            connection.readTimeout = 18_000
            connection.setRequestProperty("Accept", "application/json")
            if (token != null) {
                connection.setRequestProperty("Authorization", "Bearer $token")
            }
            // The body must be written before responseCode is read, because reading the status
            // sends the request.
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.bufferedWriter().use { it.write(body) }
            }

            // For error statuses the body comes from errorStream. It may be null, and then the
            // payload becomes "".
            val status = connection.responseCode
            val payload = (
                if (status in 200..299) {
                    connection.inputStream
                } else {
                    connection.errorStream
                }
                )?.bufferedReader()?.use { it.readText() }.orEmpty()
            // An empty body becomes an empty object. A body that is not JSON throws JSONException,
            // even on error statuses, so no ApiException is built for it.
            val json = if (payload.isBlank()) JSONObject() else JSONObject(payload)
            if (status !in 200..299) {
                // When there is no message, the error code becomes the message. For example,
                // "quota_exceeded" becomes "Quota exceeded", and a missing code becomes "Service
                // request failed".
                val errorCode = json.optString("error", "service_request_failed")
                var message = json.optString("message").ifBlank {
                    errorCode.replace('_', ' ').replaceFirstChar { ch -> ch.uppercase() }
                }
                // A 401 always replaces the server message. The code "signed_in_on_another_device"
                // gets the other-device text, and every other code gets the generic session text.
                if (status == 401) {
                    message = if (errorCode.replace('_', ' ') == "signed in on another device") {
                        "This account was signed in on another device. Sign in again to continue."
                    } else {
                        "Your session is no longer authorized. Sign in again."
                    }
                } else if (status == 403 && message.isBlank()) {
                    message = "This account cannot connect right now."
                }
                throw ApiException(status, errorCode, message)
            }
            json
        } finally {
            // The connection is released on success and when an exception is thrown.
            connection.disconnect()
        }
    }

    /**
     * Measures each node concurrently, posts the results, and returns the nodes in the server's
     * ranking with server-given quality.
     */
    @JvmName("fetchNodes")
    suspend fun submitProbes(
        token: String,
        nodes: List<ClientNode>
    ): List<ClientNode> {
        // An empty list skips both the measurements and the network call.
        if (nodes.isEmpty()) return nodes

        // coroutineScope waits for every measurement. If one throws, the others are cancelled and
        // the exception reaches loadSession, which then uses the parsed order. awaitAll keeps the
        // results in input order.
        val probes = coroutineScope {
            nodes.map { node ->
                async(Dispatchers.Default) {
                    node.measureTcpRtt()
                }
            }.awaitAll()
        }

        val response = sendJsonRequest(
            url = "${BuildConfig.API_BASE_URL.trimEnd('/')}/api/client/route-quality",
            method = "POST",
            body = JSONObject()
                .put(
                    "probes",
                    JSONArray().apply {
                        // A missing round-trip time is sent as JSON null, not omitted.
                        probes.forEach { probe ->
                            put(
                                JSONObject()
                                    .put("nodeId", probe.nodeId)
                                    .put("reachable", probe.reachable)
                                    .put("rttMs", probe.rttMs ?: JSONObject.NULL)
                            )
                        }
                    }
                )
                .toString(),
            token = token
        )

        // Without a "nodes" array in the response, the input order and qualities are returned
        // unchanged.
        val responseNodes = response.optJSONArray("nodes") ?: return nodes
        // With duplicate ids among the input nodes, the map keeps only the last node for each id.
        val byId = nodes.associateBy { it.id }
        val seen = mutableSetOf<String>()
        // Server-ranked nodes come first, followed by any the server did not rank.
        val ordered = buildList<ClientNode> {
            for (index in 0 until responseNodes.length()) {
                val item = responseNodes.optJSONObject(index) ?: continue
                // Ids the server returns that are not among the input nodes are skipped.
                val id = item.optString("node_id")
                val base = byId[id] ?: continue
                add(
                    base.copy(
                        quality = when (item.optString("quality").lowercase(Locale.ROOT)) {
                            "good" -> NodeQuality.GOOD
                            "fair" -> NodeQuality.FAIR
                            "poor" -> NodeQuality.POOR
                            else -> NodeQuality.UNKNOWN
                        }
                    )
                )
                seen += id
            }
            // For example, input [A, B, C] with response [C, A] gives [C, A, B]. C and A carry the
            // server's quality, and B keeps its parsed quality.
            nodes.filter { it.id !in seen }.forEach { add(it) }
        }
        return ordered.ifEmpty { nodes }
    }

    // Built with the named arguments the node list uses; the Java class has no names to name.
    private fun ClientNode(
        id: String,
        name: String,
        region: String,
        countryCode: String,
        publicIp: String,
        quality: NodeQuality,
        realityPublicKey: String,
        realityShortId: String,
        realityServerName: String,
        hysteria2ServerName: String,
        hysteria2Obfs: String,
        vlessUuid: String,
        hysteria2Password: String
    ): ClientNode = app.account.ClientNode(
        id, name, region, countryCode, publicIp, quality, realityPublicKey, realityShortId,
        realityServerName, hysteria2ServerName, hysteria2Obfs, vlessUuid, hysteria2Password
    )

    /**
     * Arguments are forwarded by position, so they must follow the constructor's parameter order.
     * Swapping two values of the same type, such as uploadBytes and downloadBytes, would still
     * compile.
     */
    private fun LoginResult(
        username: String,
        paidUntilEpochSeconds: Long,
        monthlyQuotaBytes: Long?,
        usedBytes: Long,
        uploadBytes: Long,
        downloadBytes: Long,
        planCode: String,
        serverSelectionEnabled: Boolean,
        routeSelectionMode: String,
        preferredRegion: String?,
        nodes: List<ClientNode>,
        selectedNode: ClientNode,
        replacedDevice: Boolean
    ): LoginResult = app.account.LoginResult(
        username, paidUntilEpochSeconds, monthlyQuotaBytes, usedBytes, uploadBytes, downloadBytes,
        planCode, serverSelectionEnabled, routeSelectionMode, preferredRegion, nodes, selectedNode,
        replacedDevice
    )
}
