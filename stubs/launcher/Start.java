/*
 * Runs as a JUnit test under Robolectric, which main starts before the test reads commands line by
 * line. Unlike a device, the main looper's clock moves only when settle idles it, 100 ms per pass.
 * Timers and delayed work therefore advance only while settle waits for the screen to stop
 * changing, and never between commands.
 */
package launcher;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part of the start (stand-in for a device): runs MainActivity inside Robolectric with
 * the API stand-in serving, prints what the screen shows, then reads commands from standard input:
 * `type <field label> <text>`, `tap <text>`, `pull` (pull down to refresh), `notification <action>` (taps the
 * notification's action), `network on|off` (the default network gains or loses internet), `back`, `reopen` (closes the app and
 * opens it again from the launcher), `preview <kind>` (a
 * preview, as PreviewDispatcher composes it), `show`, `quit`. Permission and VPN-consent
 * requests are answered as allowed, and services the app starts are run (with the device's side of
 * VpnService.Builder that the service's tests shadow).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {site.jalvivex.vpn.ShadowVpnBuilder.class, site.jalvivex.vpn.ShadowTunDescriptor.class})
public class Start {
    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        File keystore = new File("target/api/keystore.p12");
        if (keystore.exists()) {
            System.setProperty("javax.net.ssl.trustStore", keystore.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "orbit-api");
            // The build may have made the JVM's default TLS context already: trust the certificate there too.
            java.security.KeyStore store = java.security.KeyStore.getInstance("PKCS12");
            try (java.io.InputStream in = new java.io.FileInputStream(keystore)) {
                store.load(in, "orbit-api".toCharArray());
            }
            javax.net.ssl.TrustManagerFactory trust =
                    javax.net.ssl.TrustManagerFactory.getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
            trust.init(store);
            javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLS");
            tls.init(null, trust.getTrustManagers(), null);
            javax.net.ssl.SSLContext.setDefault(tls);
            javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
            Class.forName("api.ApiServer").getMethod("start").invoke(null);
        }
        network(org.robolectric.RuntimeEnvironment.getApplication(), true);
        Class<? extends Activity> main = Class.forName("site.jalvivex.vpn.MainActivity").asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(main).setup();
        Activity activity = controller.get();
        settle(activity);
        System.out.print(screen(activity));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null;) {
            String[] words = line.trim().split("\\s+", 2);
            String rest = words.length > 1 ? words[1] : "";
            switch (words[0]) {
                case "type":
                    type(activity, rest);
                    break;
                case "tap":
                    tap(activity, rest);
                    break;
                case "pull":
                    androidx.compose.ui.input.pointer.PointerInputElement.pull(800f);
                    break;
                case "notification":
                    notification(activity, rest);
                    break;
                case "network":
                    network(activity, rest.equals("on"));
                    break;
                case "back":
                    activity.onBackPressed();
                    break;
                case "reopen":
                    // Closed and opened again from the launcher icon: stored data and running services stay.
                    controller.pause().stop().destroy();
                    controller = Robolectric.buildActivity(main, Intent.makeMainActivity(new ComponentName(activity, main))).setup();
                    activity = controller.get();
                    break;
                case "preview":
                    // The previews' host (as an IDE's preview pane): the preview of that kind alone in an Activity.
                    controller.pause().stop().destroy();
                    controller = Robolectric.buildActivity(androidx.activity.ComponentActivity.class).setup();
                    activity = controller.get();
                    androidx.activity.compose.ComponentActivityKt.setContent((androidx.activity.ComponentActivity) activity,
                            null, new app.vpn.ui.PreviewDispatcher(0, Integer.parseInt(rest)));
                    break;
                case "show":
                case "":
                    break;
                case "quit":
                    controller.pause().stop().destroy();
                    return;
                default:
                    System.out.println("? commands: type <field label> <text>, tap <text>, pull, notification <action>, network on|off, back, reopen, preview <kind>, show, quit");
                    continue;
            }
            settle(activity);
            System.out.print(screen(activity));
        }
    }

    /** Runs the main looper (and its clock) until the screen has been still for a while. */
    private static void settle(Activity activity) throws Exception {
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        String last = null;
        long stillSince = System.currentTimeMillis();
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end;) {
            looper.idleFor(Duration.ofMillis(100));
            answerRequests(activity);
            String now = screen(activity);
            if (!now.equals(last)) {
                last = now;
                stillSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - stillSince > 1500) {
                return;
            }
            Thread.sleep(50);
        }
    }

    private static ShadowActivity.PermissionsRequest answered;

    /** Permission and VPN-consent requests are allowed; started services are run. */
    private static void answerRequests(Activity activity) {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.PermissionsRequest permissions = shadow.getLastRequestedPermission();
        if (permissions != null && permissions != answered) {
            answered = permissions;
            int[] granted = new int[permissions.requestedPermissions.length];
            Shadows.shadowOf(activity.getApplication()).grantPermissions(permissions.requestedPermissions);
            activity.onRequestPermissionsResult(permissions.requestCode, permissions.requestedPermissions, granted);
        }
        ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
        if (forResult != null) {
            shadow.receiveResult(forResult.intent, Activity.RESULT_OK, null);
        }
        for (Intent service; (service = Shadows.shadowOf(activity.getApplication()).getNextStartedService()) != null;) {
            runService(service);
        }
    }

    private static final java.util.Map<String, org.robolectric.android.controller.ServiceController<?>> services =
            new java.util.HashMap<>();

    /** Starts the service the intent names (created once, like a running service) with the intent. */
    private static void runService(Intent intent) {
        try {
            ComponentName component = intent.getComponent();
            Class<? extends android.app.Service> type =
                    Class.forName(component.getClassName()).asSubclass(android.app.Service.class);
            // The start id passed is the number of services built so far, so starting the same
            // service again repeats its id and the flags are always 0. Android, by contrast, gives
            // every start request a new, increasing id.
            services.computeIfAbsent(component.getClassName(), name -> Robolectric.buildService(type).create())
                    .withIntent(intent).startCommand(0, services.size());
        } catch (Exception e) {
            System.out.println("(service " + intent + " failed: " + e + ")");
        }
    }

    /** The device's default network: a Wi-Fi network, with internet when online. */
    private static void network(android.content.Context context, boolean online) {
        android.net.ConnectivityManager connectivity = context.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities.Builder capabilities = new android.net.NetworkCapabilities.Builder()
                .addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        if (online) {
            capabilities.addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities.build());
    }

    private static android.service.notification.StatusBarNotification[] notifications(Activity activity) {
        return activity.getSystemService(android.app.NotificationManager.class).getActiveNotifications();
    }

    private static android.app.Notification.Action[] actions(android.app.Notification notification) {
        return notification.actions == null ? new android.app.Notification.Action[0] : notification.actions;
    }

    /** Taps the action with that title on a shown notification. */
    private static void notification(Activity activity, String title) throws Exception {
        for (android.service.notification.StatusBarNotification shown : notifications(activity)) {
            for (android.app.Notification.Action action : actions(shown.getNotification())) {
                if (title.equalsIgnoreCase(String.valueOf(action.title))) {
                    action.actionIntent.send();
                    return;
                }
            }
        }
        System.out.println("(no notification action \"" + title + "\")");
    }

    /** The texts and fields of the visible views, in order, then the notifications shown. */
    static String screen(Activity activity) {
        List<String> lines = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), lines);
        for (android.service.notification.StatusBarNotification shown : notifications(activity)) {
            android.app.Notification notification = shown.getNotification();
            StringBuilder line = new StringBuilder("(notification) " + notification.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)
                    + ": " + notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
            for (android.app.Notification.Action action : actions(notification)) {
                line.append(" [").append(action.title).append(']');
            }
            lines.add(line.toString());
        }
        StringBuilder out = new StringBuilder("---- screen\n");
        for (String line : lines) {
            out.append(line).append('\n');
        }
        return out.toString();
    }

    private static void collect(View view, List<String> lines) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            lines.add("[" + field.getHint() + ": " + field.getText() + "]" + (field.isEnabled() ? "" : " (disabled)"));
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                lines.add(text + (clickable(view) != null && !clickable(view).isEnabled() ? " (disabled)" : ""));
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), lines);
            }
        }
    }

    private static View clickable(View view) {
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.hasOnClickListeners()) {
                return at;
            }
        }
        return null;
    }

    private static void type(Activity activity, String rest) {
        for (EditText field : fields(activity.getWindow().getDecorView(), new ArrayList<>())) {
            String label = String.valueOf(field.getHint());
            if (rest.startsWith(label + " ") || rest.equals(label)) {
                field.setText(rest.substring(Math.min(rest.length(), label.length() + 1)));
                return;
            }
        }
        System.out.println("(no field labelled so)");
    }

    private static List<EditText> fields(View view, List<EditText> found) {
        if (view instanceof EditText) {
            found.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fields(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static void tap(Activity activity, String text) {
        View target = find(activity.getWindow().getDecorView(), text);
        View click = target == null ? null : clickable(target);
        if (click == null) {
            System.out.println("(nothing to tap shows \"" + text + "\")");
        } else if (!click.isEnabled()) {
            System.out.println("(\"" + text + "\" is disabled)");
        } else {
            click.performClick();
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && !(view instanceof EditText)
                && ((TextView) view).getText().toString().trim().equalsIgnoreCase(text.trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
