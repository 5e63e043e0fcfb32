/*
 * Starts MainActivity with and without a stored session and signs in through the form, checking
 * which screen and texts each path ends on. The last test stops the account service's server
 * through reflection and then restarts it, so the shared server is back for the tests that follow.
 */
package app.vpn.ui

import api.ApiServer
import app.account.appContext
import app.account.signIn
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start and sign-in jobs, through MainActivity and the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    private val context = appContext()

    @Test
    fun startWithAStoredSessionOpensThatAccountsHome() {
        context.signIn("bob")
        // bob prefers Tokyo and has no monthly quota; the home shows once his account is synced.
        val home = start().waitFor("Tokyo")
        assertTrue(home.containsAll(listOf("Selection", "Monthly data", "5.0 GB", "No set limit")))
        assertFalse("Continue" in home)
    }

    @Test
    fun signInOpensTheHomeOfTheAccount() {
        val activity = start()
        activity.signInWith("alice", "orbit-alice")
        val home = activity.waitFor("Monthly data")
        assertTrue(home.containsAll(listOf("Selection", "Auto", "5.0 GB", "of 100 GB")))
        assertFalse("Username" in home)
    }

    @Test
    fun aRefusedSignInShowsWhy() {
        val activity = start()
        activity.signInWith("alice", "wrong")
        activity.waitFor("That username or password was not accepted.")

        // With the service unreachable, the connection's own error shows.
        val server = ApiServer::class.java.getDeclaredField("server").apply { isAccessible = true }
        (server.get(null) as HttpServer).stop(0)
        server.set(null, null)
        try {
            activity.signInWith("alice", "orbit-alice")
            // The refused connection's own exception message is shown as it is.
            activity.waitFor("Connection refused")
        } finally {
            ApiServer.start()
        }
    }
}
