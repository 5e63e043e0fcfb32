/*
 * Test helpers that read texts off an activity's screen, wait for them while running the main
 * looper, and tap the view a text belongs to. All waiting is bounded by 20 seconds of real time.
 * Short real sleeps between looper steps let the sign-in and sync threads progress. answerAsDevice
 * plays the device's part for permission requests, VPN consent and service starts, and keeps the
 * one service it started in service for tests to inspect.
 */
package app.vpn.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowActivity
import site.jalvivex.vpn.MainActivity
import site.jalvivex.vpn.OrbitVpnService
import java.time.Duration

// Drives MainActivity as a user would, for the UI job tests.

internal fun start(): Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/**
 * Walks depth first: the view itself, then each child's subtree in child order, so texts come in
 * view-tree order.
 */
internal fun View.all(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())

/**
 * Only each view's own visibility is checked.
 */
internal fun Activity.views() = window.decorView.all().filter { it.visibility == View.VISIBLE }

/**
 * An EditText is listed by its hint, so an empty field still shows up as its label.
 */
internal fun Activity.texts() = views().filterIsInstance<TextView>().map { if (it is EditText) "${it.hint}" else "${it.text}" }

/**
 * Runs the main looper (the sign-in and sync run on other threads) until [shown] is on screen; [asDevice]: meanwhile
 * answering requests and running started services as the device does.
 */
internal fun Activity.waitFor(shown: String, asDevice: Boolean = false): List<String> {
    // The loop ends on the text or the deadline; if it timed out, the assert below reports which
    // texts were shown.
    val end = System.currentTimeMillis() + 20_000
    while (shown !in texts() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (asDevice) answerAsDevice()
        Thread.sleep(20)
    }
    return texts().also { assertTrue("$shown not in $it", shown in it) }
}

internal fun Activity.signInWith(username: String, password: String) {
    waitFor("Continue")
    // The form takes input once the logo has moved (620 ms).
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    // The field hinted Username gets the username; every other field gets the password.
    views().filterIsInstance<EditText>().forEach { it.setText(if ("${it.hint}" == "Username") username else password) }
    // Lets the typed text reach the form's state, so Continue is enabled.
    shadowOf(Looper.getMainLooper()).idle()
    val button = clickable("Continue")
    assertTrue(button.isEnabled)
    button.performClick()
}

/** The view a tap on [text] reaches: the nearest one with a click listener. */
internal fun Activity.clickable(text: String): View {
    // first throws if no visible TextView has exactly this text.
    var target: View? = views().first { it is TextView && it.text == text }
    // Climbs from the label to the nearest ancestor with a click listener; the !! below fails if
    // there is none.
    while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
    return target!!
}

/** Taps [text] as a user would. */
internal fun Activity.tap(text: String) {
    clickable(text).performClick()
    // Runs what the click posted, so the next read of the screen sees its result.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Runs the main looper until [gone] is no longer on screen. */
internal fun Activity.waitGone(gone: String) {
    val end = System.currentTimeMillis() + 20_000
    while (gone in texts() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
    assertTrue("$gone still in ${texts()}", gone !in texts())
}

/**
 * This is the request answered last. lastRequestedPermission keeps returning the same object, and
 * the identity check stops it from being answered again on every wait step.
 */
private var answered: ShadowActivity.PermissionsRequest? = null

/** The running tunnel service of the app under test, if it has started one. */
internal var service: ServiceController<OrbitVpnService>? = null

/** As the device: allows permission and VPN-consent requests and runs the services the app starts (one instance). */
internal fun Activity.answerAsDevice() {
    shadowOf(this).lastRequestedPermission?.takeIf { it !== answered }?.let { request ->
        answered = request
        shadowOf(application).grantPermissions(*request.requestedPermissions)
        // A zero-filled result array reports every permission as granted, since PERMISSION_GRANTED
        // is 0.
        onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
    }
    // The VPN consent screen is started for a result, and answering RESULT_OK gives the app the
    // user's consent.
    shadowOf(this).nextStartedActivityForResult?.let { shadowOf(this).receiveResult(it.intent, Activity.RESULT_OK, null) }
    while (true) {
        val intent = shadowOf(application).nextStartedService ?: break
        // A new controller is built when none exists or when the kept one belongs to an earlier
        // test's application, so one instance serves every start within a test.
        if (service?.get()?.application !== application) service = Robolectric.buildService(OrbitVpnService::class.java).create()
        // Drains every queued start, each delivered with start id 1.
        service!!.withIntent(intent).startCommand(0, 1)
    }
}
