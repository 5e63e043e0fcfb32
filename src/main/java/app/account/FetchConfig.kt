/*
 * Asks the service for the client configuration with the access token from F1.a_2.f0 and rebuilds
 * the session from the reply. Anything thrown, including the "Sign in again." error when f0
 * returns null, comes back as a failed Result.
 */
package app.account

import android.content.Context
import app.BuildConfig

class FetchConfig(
    private val context: Context,
    private val refresh: Boolean
) {
    suspend fun run(): Result<LoginResult> {
        return runCatching {
            val accessToken = F1.a_2.f0(context)
                ?: throw IllegalStateException("Sign in again.")
            val response = VpnSessionRepository.sendJsonRequest(
                absoluteUrl = "${BuildConfig.API_BASE_URL.trimEnd('/')}/api/client/config",
                method = "GET",
                body = null,
                accessToken = accessToken
            )
            // The old token is kept when the reply has no "accessToken". The saved username is
            // used, or "account" if none is saved, and refresh decides forceMandatoryUpdate.
            VpnSessionRepository.loadSession(
                context = context,
                username = context.getSharedPreferences("orbitvpn_session", Context.MODE_PRIVATE)
                    .getString("username", null) ?: "account",
                accessToken = response.optString("accessToken", accessToken),
                account = response,
                forceMandatoryUpdate = refresh
            )
        }
    }
}
