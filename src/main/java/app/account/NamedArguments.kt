/*
 * Extensions that rebuild model objects and forward repository calls. Each copy passes the
 * receiver's fields positionally to the constructor and swaps in only the arguments it names. The
 * repository wrappers rename their parameters and hand everything to the member method. Nothing is
 * stored, and every copy allocates a new object.
 */
package app.account

import android.content.Context
import app.vpn.model.AccountState
import app.vpn.model.AccountSummary
import app.vpn.model.ConnectionSummary
import app.vpn.model.Entitlement
import app.vpn.model.NodeQuality
import app.vpn.model.OrbitUiState
import org.json.JSONObject

// The Kotlin files copy ClientNode and call the repository with names that the Java class and the
// repository's own parameters don't carry. These forms take them.

fun ClientNode.copy(quality: NodeQuality): ClientNode = ClientNode(
    id, name, region, country, publicIp, quality, realityPublicKey, realityShortId, realitySni,
    hysteriaSni, hysteriaObfs, vlessUuid, hysteriaPassword
)

/**
 * Only loading, refreshing, preferenceSaving, errorMessage, account and connection can be
 * replaced. Offline, staleConfig, usage, nodes, preference, reducedMotion and diagnosticsEnabled
 * always come from the receiver. The arguments are positional, so their order must follow the
 * constructor's.
 */
fun OrbitUiState.copy(
    loading: Boolean = this.loading,
    refreshing: Boolean = this.refreshing,
    preferenceSaving: Boolean = this.preferenceSaving,
    errorMessage: String? = this.errorMessage,
    account: AccountSummary = this.account,
    connection: ConnectionSummary = this.connection,
): OrbitUiState = OrbitUiState(
    loading, refreshing, preferenceSaving, offline, staleConfig, errorMessage, account, usage, nodes,
    preference, connection, reducedMotion, diagnosticsEnabled
)

fun AccountSummary.copy(entitlement: Entitlement = this.entitlement): AccountSummary =
    AccountSummary(username, deviceName, deviceBound, entitlement)

fun Entitlement.copy(accountState: AccountState = this.accountState): Entitlement = Entitlement(
    planName, serverChoiceCapability, allowedPriorityNodeIds, monthlyQuotaBytes, paidUntilEpochSeconds,
    accountState
)

/** RouteProbeLambda measures the TCP connect time to the node. */
fun ClientNode.measureTcpRtt(): RouteProbe = RouteProbeLambda(this).run()

/**
 * The call names url and token, which this extension does not declare. It therefore resolves to
 * the repository's own method instead of calling back into this one.
 */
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
