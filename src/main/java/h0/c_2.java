/*
 * Builds either the signed-in or the signed-out UI from one set of states that are created once
 * and kept across passes. The state helper and the inline slot reads share one rule: read the
 * composer's slot, and only when it gives back G.l_2.a create the value and store it with a0.
 * Effects keyed on Unit start once. Effects keyed on a Pair restart whenever either part changes,
 * so sign-in, service status, VPN activity and demo mode drive the background work. z is called
 * from a network callback and hands its single state write to an executor.
 */
package h0;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.BuildConfig;
import app.vpn.model.OrbitUiState;
import app.vpn.screens.VpnScreens;
import app.vpn.ui.ActionInvoker;
import app.vpn.ui.AccountRefresher;
import app.vpn.ui.DelayedFlagCoroutine;
import app.vpn.ui.DelayedFlagSetter;
import app.vpn.ui.NetworkCallbackEffect;
import app.vpn.ui.PermissionResultAction;
import app.vpn.ui.ResetStateAction;
import app.vpn.ui.ResultHandler;
import app.vpn.ui.ScaffoldPaddingFunction;
import app.vpn.ui.ScreenBarContent;
import app.vpn.ui.ScreenState;
import app.vpn.ui.ServiceStateSync;
import app.vpn.ui.SignInHero;
import app.vpn.ui.SignedOutCheckJob;
import app.vpn.ui.StarFieldView;

import java.util.concurrent.Executor;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import runtime.Effects;

import site.jalvivex.vpn.OrbitVpnService;

/**
 * The file class of OrbitVpnApp. x is the app's root composable: it owns the app's states, the
 * notification-permission and VPN-consent launchers and the effects that follow the service, the
 * stored session and the network, and shows the sign-in screen (SignInHero) while signed out and
 * the signed-in scaffold (ScaffoldPaddingFunction with the screen bar) while signed in. z is the
 * network-status update its network callback runs.
 */
public final class c_2 {
    private c_2() {
    }

    /** remember { mutableStateOf(initial) } */
    private static G.e0_2 state(G.p_2 composer, Object initial) {
        Object value = composer.G();
        if (value == G.l_2.a) {
            value = G.d_2.K(initial, G.Y_2.i);
            composer.a0(value);
        }
        return (G.e0_2) value;
    }

    public static final void x(int changed, G.p_2 composer) {
        composer = composer.Y(-1171474587);
        if (changed == 0 && composer.x()) {
            composer.L();
        } else {
            Context context = (Context) composer.k(platform.Locals.CONTEXT);
            CoroutineScope scope = Effects.rememberCoroutineScope(composer);
            // Signed in when a session token is stored.
            Object signedInValue = composer.G();
            if (signedInValue == G.l_2.a) {
                // ActionInvoker(0, context) runs only on the first pass. Its result is stored and
                // read back as a G.e0_2 state, so the stored-session check is not repeated, and
                // uiState's start value below is likewise computed from it only once.
                signedInValue = new ActionInvoker(0, context).invoke();
                composer.a0(signedInValue);
            }
            G.e0_2 signedIn = (G.e0_2) signedInValue;
            // A stored session is loading until its first sync.
            G.e0_2 uiState = state(composer, VpnScreens.signedOutState((Boolean) signedIn.getValue()));
            G.e0_2 demo = state(composer, Boolean.FALSE);
            G.e0_2 screen = state(composer, ScreenState.HOME);
            G.e0_2 notice = state(composer, null);
            // These start from the current values of OrbitVpnService's flows, so the first frame
            // matches the service. The same states are handed to ServiceStateSync, which is
            // started once below.
            G.e0_2 serviceState = state(composer, OrbitVpnService.connectionState.getValue());
            G.e0_2 vpnActive = state(composer, Boolean.FALSE);
            G.e0_2 traffic = state(composer, OrbitVpnService.trafficState.getValue());
            G.e0_2 serviceMessage = state(composer, OrbitVpnService.Companion.getDisconnectMessage().getValue());
            G.e0_2 refreshing = state(composer, Boolean.FALSE);
            G.e0_2 refreshCompleted = state(composer, Boolean.FALSE);
            // The signed-in content dims while its account is loading.
            State contentAlpha = m.h_2.b(((OrbitUiState) uiState.getValue()).loading ? 0.5F : 1.0F, null, "content alpha", composer, 48, 4);
            // The consent launcher is made first because the notification launcher's handler is
            // given it. The consent handler gets null in that slot, and both handlers share
            // context and uiState.
            c.i_2 consentLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionResultAction(1, context, null, uiState), composer, 0);
            c.i_2 notificationLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultAction(0, context, consentLauncher, uiState), composer, 0);
            // Keyed on Unit, this sync starts on the first pass and runs until the root leaves the
            // composition.
            Effects.LaunchedEffect(Unit.INSTANCE, new ServiceStateSync(serviceState, vpnActive, traffic, serviceMessage, uiState), composer, 6);
            // Keyed on the pair of signed-in flag and service state. A change to either cancels
            // the running SignedOutCheckJob and starts a new one; an equal pair on a later pass
            // leaves it running.
            Effects.LaunchedEffect(new Pair(signedIn.getValue(), serviceState.getValue()), new SignedOutCheckJob(context, signedIn, serviceState, serviceMessage, uiState, demo, screen, notice, null), composer, 0);
            // The network setup is disposed and made again whenever the VPN-active flag or demo
            // mode changes, so a registration never outlives those values.
            Effects.DisposableEffect(new Pair(vpnActive.getValue(), demo.getValue()), new NetworkCallbackEffect(context, vpnActive, demo, uiState), composer, 0);
            boolean signedInNow = (Boolean) signedIn.getValue();
            // The first sync of a stored session runs while its state is loading.
            composer.Q(-1171401388);
            // AccountRefresher runs only while this branch is taken. Once loading turns false or
            // the user is signed out, the effect leaves the composition and its coroutine is
            // cancelled.
            if (signedInNow && ((OrbitUiState) uiState.getValue()).loading) {
                Effects.LaunchedEffect(Unit.INSTANCE, new AccountRefresher(context, null, null, serviceState, uiState, demo, screen, notice, signedIn, null), composer, 6);
            }
            composer.p(false);
            if (signedInNow) {
                composer.Q(-1171400211);
                // The screen bar gets screen. The content gets every shared state plus both
                // launchers and the animated alpha, so the signed-in screens write into the same
                // states this root created.
                material.ScaffoldKt.Scaffold(androidx.compose.foundation.layout.c_2.b, O.f_2.b(-1171400102, new ScreenBarContent(0, screen, null), composer), O.f_2.b(-1171400044, new ScaffoldPaddingFunction(scope, context, serviceState, demo, screen, notice, signedIn, refreshCompleted, refreshing, uiState, consentLauncher, notificationLauncher, traffic, contentAlpha), composer), composer, 0);
                composer.p(false);
            } else {
                composer.Q(-1171398723);
                // The sign-in screen's own states start fresh on each visit.
                G.e0_2 username = state(composer, "");
                G.e0_2 password = state(composer, "");
                G.e0_2 attempted = state(composer, Boolean.FALSE);
                G.e0_2 error = state(composer, null);
                G.e0_2 busy = state(composer, Boolean.FALSE);
                G.e0_2 signInDone = state(composer, Boolean.FALSE);
                G.e0_2 formVisible = state(composer, Boolean.FALSE);
                // The scroll state and focus requester use the same create-once read, but inside
                // this branch, so a sign-out that brings the branch back makes new ones.
                Object scroll = composer.G();
                if (scroll == G.l_2.a) {
                    scroll = new n.v0_2(0);
                    composer.a0(scroll);
                }
                Object focusRequester = composer.G();
                if (focusRequester == G.l_2.a) {
                    focusRequester = new X.p_2();
                    composer.a0(focusRequester);
                }
                G.e0_2 logoShown = state(composer, Boolean.FALSE);
                // The logo fades in on the first frame; the form comes in after the logo's first moment.
                Effects.LaunchedEffect(Unit.INSTANCE, new DelayedFlagCoroutine(logoShown), composer, 6);
                // Each flag is flipped by its own Unit-keyed coroutine, so each runs once per
                // visit to this branch.
                Effects.LaunchedEffect(Unit.INSTANCE, new DelayedFlagSetter(formVisible), composer, 6);
                // For example, formVisible true and signInDone false show the form. Once
                // signInDone turns true, formShown drops to false and the form's alpha heads to 0
                // while heroAlpha stays at 1.
                boolean formShown = (Boolean) formVisible.getValue() && !(Boolean) signInDone.getValue();
                // The logo starts at 160 and animates to 120 once formVisible turns true, making
                // room for the form.
                State heroSize = m.h_2.a((Boolean) formVisible.getValue() ? 120.0F : 160.0F, null, "login hero size", composer, 384, 8);
                // Once in, the logo stays; the rest fades out when signed in.
                State heroAlpha = m.h_2.b((Boolean) logoShown.getValue() ? 1.0F : 0.0F, null, "login hero alpha", composer, 48, 4);
                State formAlpha = m.h_2.b(formShown ? 1.0F : 0.0F, null, "login content alpha", composer, 48, 4);
                // Submitting needs a service endpoint, as the sign-in task's request does.
                boolean endpointConfigured = BuildConfig.API_BASE_URL.startsWith("https://");
                ResultHandler onSubmit = new ResultHandler(notice, busy, uiState, signedIn, formVisible);
                ResetStateAction onReset = new ResetStateAction(uiState, demo, signedIn);
                // The sign-in screen stands over its star field (a full box: the StarFieldView, then the screen).
                int boxHash = composer.P;
                G.p0_2 boxLocals = composer.m();
                S.o_2 boxModifier = S.a_2.d(composer, androidx.compose.foundation.layout.c_2.b);
                composer.U();
                if (composer.O_3) {
                    composer.l(p0.i_2.b);
                } else {
                    composer.d0();
                }
                G.d_2.R(p0.i_2.e, composer, r.n_2.e(S.b_2.d, false));
                G.d_2.R(p0.i_2.d, composer, boxLocals);
                if (composer.O_3 || !Intrinsics.areEqual(composer.G(), boxHash)) {
                    A.m_2.j(boxHash, composer, boxHash, p0.i_2.f);
                }
                G.d_2.R(p0.i_2.c, composer, boxModifier);
                // The star-field factory is stored once like the other kept values. AndroidView
                // calls it when it makes its view, giving one StarFieldView per visit.
                Object starField = composer.G();
                if (starField == G.l_2.a) {
                    starField = new StarFieldFactory();
                    composer.a0(starField);
                }
                androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView((kotlin.jvm.functions.Function1) starField, androidx.compose.foundation.layout.c_2.b, null, composer, 0, 4);
                // The focus manager and keyboard are read from composition locals each pass.
                // notice is read here as a string, so a change to it recomposes this root.
                layout.Layouts.boxWithConstraints(androidx.compose.foundation.layout.c_2.b, O.f_2.b(-1171397170, new SignInHero((n.v0_2) scroll, signInDone, formVisible, heroSize, heroAlpha, (String) notice.getValue(), formAlpha, username, (X.h_2) composer.k(platform.Locals.FOCUS_MANAGER), (q0.O0_2) composer.k(platform.Locals.KEYBOARD), (X.p_2) focusRequester, password, endpointConfigured, attempted, error, busy, scope, context, onSubmit, onReset), composer), composer, 0);
                composer.p(true);
                composer.p(false);
            }
        }
        // The restart block is registered only when a scope comes back, and it is the shared
        // RenderLambda.TOP_LEVEL rather than a new object each pass.
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.r();
        if (restartScope != null) {
            restartScope.updateScope(app.vpn.RenderLambda.TOP_LEVEL);
        }
    }

    /**
     * Sets the screen state's offline flag from the default network: offline when there is none or
     * it has no internet capability. Runs on the callback's thread; the state is written through
     * executor.
     */
    public static final void z(ConnectivityManager connectivityManager, Executor executor, MutableState uiState) {
        // A null manager fails here at once instead of at the first call on it.
        Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
        Network network = connectivityManager.getActiveNetwork();
        // With no active network the capability lookup is skipped. A null capabilities result
        // counts the same as having no network.
        NetworkCapabilities capabilities = network == null ? null : connectivityManager.getNetworkCapabilities(network);
        // Only INTERNET is checked, not VALIDATED, so a network that claims internet but has not
        // passed validation counts as online. A network without INTERNET, for example, gives
        // offline true.
        boolean offline = capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        executor.execute(new NetworkStatusWrite(uiState, offline));
    }

    /**
     * The library's drag-and-drop hit test (V/d_2): whether the position lies in the node's
     * bounds. The toolkit stand-in lays nothing out, so no node has bounds to hold it.
     */
    public static final boolean R(V.d_2 node, long position) {
        return false;
    }

    /** The AndroidView factory of the sign-in screen's background: a star field for the context. */
    static final class StarFieldFactory implements kotlin.jvm.functions.Function1 {
        @Override
        public Object invoke(Object context) {
            return new StarFieldView((Context) context);
        }
    }

    /** Writes the offline flag on the executor's thread. */
    private static final class NetworkStatusWrite implements Runnable {
        private final MutableState uiState;
        private final boolean offline;

        NetworkStatusWrite(MutableState uiState, boolean offline) {
            this.uiState = uiState;
            this.offline = offline;
        }

        @Override
        public void run() {
            // The current value is read when this write runs, not when the network changed. Edits
            // made in between are kept, and only the offline flag is replaced.
            this.uiState.setValue(OrbitUiState.copy$default((OrbitUiState) this.uiState.getValue(), false, false, this.offline, null, null, null, null, null, null, 2039));
        }
    }
}
