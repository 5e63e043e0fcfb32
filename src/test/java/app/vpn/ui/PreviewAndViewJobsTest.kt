/*
 * Renders each preview kind in a bare ComponentActivity and checks its texts, then checks that the
 * custom Views on the sign-in and home screens keep invalidating themselves. preview composes
 * PreviewDispatcher into the host and idles the main looper once. assertRedraws advances the main
 * looper's clock by one period and checks that the view was invalidated. The second test starts a
 * real MainActivity and must destroy it at the end.
 */
package app.vpn.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewRootImpl
import androidx.activity.ComponentActivity
import androidx.activity.compose.ComponentActivityKt.setContent
import app.account.appContext
import app.account.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import site.jalvivex.vpn.MainActivity
import java.time.Duration

/** The previews with the demo account, and the custom Views where the screens place them. */
@RunWith(RobolectricTestRunner::class)
class PreviewAndViewJobsTest {
    /**
     * Kind selects the screen: 0 and 1 give the home, 2 the locations, 3 the account and 4 the
     * whole themed app, as the test below checks.
     */
    private fun preview(kind: Int): List<String> {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The Java-style call to setContent passes null as the parent composition.
        setContent(host, null, PreviewDispatcher(0, kind))
        shadowOf(Looper.getMainLooper()).idle()
        return host.texts()
    }

    @Test
    fun previewsComposeTheScreensWithTheDemoAccount() {
        // The demo plan has 15 GB a month, nothing used yet.
        for (kind in 0..1) assertTrue(preview(kind).containsAll(listOf("Disconnected", "Connect", "0 B", "of 15 GB")))
        assertTrue(preview(2).containsAll(listOf("Route preference", "Dubai", "Osaka", "Singapore", "Tokyo")))
        assertTrue(preview(3).containsAll(listOf("demo.user", "Orbit", "Bound • Pixel 8")))
        // The themed preview is the whole app: with no stored session, the sign-in screen.
        assertTrue(preview(4).containsAll(listOf("Username", "Password", "Continue")))
    }

    /**
     * The flag is cleared first so that only an invalidate during the wait counts. The 20 ms
     * margin means a 100 ms loop is given 120 ms of looper time to fire once.
     */
    private fun assertRedraws(view: View, periodMillis: Long) {
        shadowOf(view).clearWasInvalidated()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(periodMillis + 20))
        assertTrue("${view.javaClass.simpleName} redraws", shadowOf(view).wasInvalidated())
    }

    @Test
    fun customViewsArePlacedAndRunTheirRedrawLoops() {
        val signInScreen = start()
        signInScreen.waitFor("Continue")
        val logo = signInScreen.views().filterIsInstance<SpinnerView>().single()
        assertRedraws(logo, 100)
        assertRedraws(signInScreen.views().filterIsInstance<StarFieldView>().single(), 1000)
        // The logo decodes its sprite sheet (0x7f040001).
        logo.layout(0, 0, 144, 144)
        logo.draw(Canvas(Bitmap.createBitmap(144, 144, Bitmap.Config.ARGB_8888)))
        assertEquals(1440, SpinnerView.sprite.width)

        appContext().signIn("alice")
        // The controller is kept so the finally block can take the activity through pause, stop
        // and destroy.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get()
        home.waitFor("Connect")
        // Reduced motion reaches the orb through StateModeUpdate: it shows its state at once.
        home.tap("Account")
        home.tap("Reduced motion")
        home.tap("Home")
        val orb = home.views().filterIsInstance<LoadingSpinnerView>().single()
        assertTrue(orb.reducedMotion)
        // The orb ticks each frame while its window shows, as the device's window manager shows the app's.
        ShadowChoreographer.setPaused(true)
        (home.window.decorView.parent as ViewRootImpl).dispatchAppVisibility(true)
        try {
            // Lets the first frames run before assertRedraws clears the flag.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The period is 17 ms plus the 20 ms margin, so 37 ms of looper time in all.
            assertRedraws(orb, 17)
        } finally {
            // A shown window would go on drawing into the next tests.
            controller.pause().stop().destroy()
        }
    }
}
