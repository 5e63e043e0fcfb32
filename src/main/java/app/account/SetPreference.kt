/*
 * Sends the user's server choice to the preference endpoint with the token from F1.a_2.f0, then
 * rebuilds the session from the reply. The token check runs before the endpoint check, so a
 * missing token fails first. All errors come back as a failed Result.
 */
package app.account

import android.content.Context
import app.BuildConfig
import org.json.JSONObject

class SetPreference(
    private val context: Context,
    private val nodeId: String?
) {
    suspend fun run(): Result<LoginResult> {
        return runCatching {
            val accessToken = F1.a_2.f0(context)
                ?: throw IllegalStateException("Sign in again.")
            val baseUrl = BuildConfig.API_BASE_URL.trimEnd('/')
            if (!baseUrl.startsWith("https://")) {
                throw IllegalArgumentException("The service endpoint is not configured.")
            }
            // A null nodeId means automatic selection, {"mode":"auto"}. Any other id is sent as
            // {"mode":"preferred_region","nodeId":id}.
            val body = if (nodeId == null) {
                JSONObject().put("mode", "auto")
            } else {
                JSONObject()
                    .put("mode", "preferred_region")
                    .put("nodeId", nodeId)
            }
            val response = VpnSessionRepository.sendJsonRequest(
                absoluteUrl = "$baseUrl/api/client/preference",
                method = "POST",
                body = body.toString(),
                accessToken = accessToken
            )
            // If the reply has no "accessToken", the current token is kept. Unlike login, this
            // does not force the mandatory update check.
            VpnSessionRepository.loadSession(
                context = context,
                username = context.getSharedPreferences("orbitvpn_session", Context.MODE_PRIVATE)
                    .getString("username", null) ?: "account",
                accessToken = response.optString("accessToken", accessToken),
                account = response,
                forceMandatoryUpdate = false
            )
        }
    }
}
