package app.vpn.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import api.ApiServer
import app.account.appContext
import app.account.signIn
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import site.jalvivex.vpn.MainActivity
import java.time.Duration

/** The start and sign-in jobs, through MainActivity and the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    private val context = appContext()

    private fun start(): Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())

    private fun Activity.views() = window.decorView.all().filter { it.visibility == View.VISIBLE }

    private fun Activity.texts() = views().filterIsInstance<TextView>().map { if (it is EditText) "${it.hint}" else "${it.text}" }

    /** Runs the main looper (the sign-in and sync run on other threads) until [shown] is on screen. */
    private fun Activity.waitFor(shown: String): List<String> {
        val end = System.currentTimeMillis() + 20_000
        while (shown !in texts() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return texts().also { assertTrue("$shown not in $it", shown in it) }
    }

    private fun Activity.signInWith(username: String, password: String) {
        waitFor("Continue")
        // The form takes input once the logo has moved (620 ms).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        views().filterIsInstance<EditText>().forEach { it.setText(if ("${it.hint}" == "Username") username else password) }
        shadowOf(Looper.getMainLooper()).idle()
        var button: View? = views().first { it is TextView && it.text == "Continue" }
        while (button != null && !button.hasOnClickListeners()) button = button.parent as? View
        assertTrue(button!!.isEnabled)
        button.performClick()
    }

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
            activity.waitFor("Connection refused")
        } finally {
            ApiServer.start()
        }
    }
}
