package app.account

import android.content.Context
import app.vpn.model.NodeQuality
import org.json.JSONObject

// The Kotlin files copy ClientNode and call the repository with names that the Java class and the
// repository's own parameters don't carry. These forms take them.

fun ClientNode.copy(quality: NodeQuality): ClientNode = ClientNode(
    id, name, region, country, publicIp, quality, realityPublicKey, realityShortId, realitySni,
    hysteriaSni, hysteriaObfs, vlessUuid, hysteriaPassword
)

val ClientNode.realityServerName: String get() = realitySni

/** RouteProbeLambda measures the TCP connect time to the node. */
fun ClientNode.measureTcpRtt(): RouteProbe = RouteProbeLambda(this).run()

internal fun VpnSessionRepository.sendJsonRequest(
    absoluteUrl: String,
    method: String,
    body: String?,
    accessToken: String?
): JSONObject = sendJsonRequest(url = absoluteUrl, method = method, body = body, token = accessToken)

/** forceMandatoryUpdate is loadSession's probeNodes: the caller asks for fresh route probes. */
internal suspend fun VpnSessionRepository.loadSession(
    context: Context,
    username: String,
    accessToken: String,
    account: JSONObject,
    forceMandatoryUpdate: Boolean
): LoginResult = loadSession(
    context = context,
    username = username,
    token = accessToken,
    json = account,
    probeNodes = forceMandatoryUpdate
)
