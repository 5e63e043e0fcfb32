/*
 * Signs a user in. It sends the credentials, a device key and device details to the login
 * endpoint, then builds the session from the reply. It reuses the device key saved in storage and
 * creates one only when none is stored. Every failure, from the endpoint check through
 * loadSession, comes back as a failed Result.
 */
package app.account

import android.content.Context
import android.os.Build
import android.util.Base64
import app.BuildConfig
import org.json.JSONObject
import java.security.SecureRandom
import java.util.Locale

class LoginTask(
    private val username: String,
    private val password: String,
    private val context: Context
) {
    suspend fun run(): Result<LoginResult> {
        return runCatching {
            val baseUrl = BuildConfig.API_BASE_URL.trimEnd('/')
            // Rejects any base URL that does not use HTTPS before a key is created or a request is
            // sent.
            if (!baseUrl.startsWith("https://")) {
                throw IllegalArgumentException("The service endpoint is not configured.")
            }
            // Reuse the stored device key, or create and store a random one on first login.
            var devicePublicKey = F1.a_2.V(context, "device_public_key")
            if (devicePublicKey == null || devicePublicKey.isBlank()) {
                // 32 random bytes, encoded URL-safe with no padding or line breaks, give a
                // 43-character key.
                val bytes = ByteArray(32)
                SecureRandom().nextBytes(bytes)
                devicePublicKey = Base64.encodeToString(
                    bytes,
                    Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
                )
                F1.a_2.T(context, "device_public_key", devicePublicKey)
            }
            // The username is trimmed and lowercased with Locale.ROOT, so " Alice " becomes
            // "alice" on any device locale. The same form goes to loadSession below.
            val body = JSONObject()
                .put("username", username.trim().lowercase(Locale.ROOT))
                .put("password", password)
                .put("devicePublicKey", devicePublicKey)
                .put("deviceName", "${Build.MANUFACTURER} ${Build.MODEL}".trim())
                .put("platform", "android-${Build.VERSION.SDK_INT}")
            val response = VpnSessionRepository.sendJsonRequest(
                absoluteUrl = "$baseUrl/api/client/login",
                method = "POST",
                body = body.toString(),
                accessToken = null
            )
            // optString gives "" when the key is missing, so this check catches both a missing and
            // an empty token.
            val accessToken = response.optString("accessToken")
            if (accessToken.isBlank()) {
                throw IllegalArgumentException("The service did not return a session.")
            }
            // Every successful login forces the mandatory update check.
            VpnSessionRepository.loadSession(
                context = context,
                username = username.trim().lowercase(Locale.ROOT),
                accessToken = accessToken,
                account = response,
                forceMandatoryUpdate = true
            )
        }
    }
}
