/*
 * Test helpers that start the account service, read raw session preferences, and sign a user in
 * with the password orbit-<username>, throwing on failure.
 */
package app.account

import android.content.Context
import api.ApiServer
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** The app's context, with the account service stand-in serving. */
internal fun appContext(): Context {
    ApiServer.start()
    return RuntimeEnvironment.getApplication()
}

internal fun Context.stored(key: String): Any? = getSharedPreferences("orbitvpn_session", 0).all[key]

internal fun Context.signIn(username: String): LoginResult = runBlocking {
    VpnSessionRepository.fetchRemote(this@signIn, username, "orbit-$username").getOrThrow()
}
