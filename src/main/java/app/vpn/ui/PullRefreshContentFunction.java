/*
 * Content lambda that builds one layout node and picks the screen to show inside it from the
 * ordinal of the value in $screenState. It also draws VpnScreens.LoadingOverlay above that screen
 * while the $serverState value reports loading. Each screen's callbacks (ToggleConnectionAction,
 * ServerSelectHandler, two StateResetActions and ButtonClickAction) are stored through composer.a0
 * and read back with composer.G, so one instance is reused until an input it captures reports a
 * change. The constructor only captures references; every state value is read during invoke.
 */
package app.vpn.ui;

import androidx.compose.runtime.State;

import android.content.Context;

import app.vpn.model.OrbitUiState;
import app.vpn.screens.VpnScreens;
import app.vpn.tunnel.TunnelStats;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.WeakHashMap;

public final class PullRefreshContentFunction implements Function3 {
    public final r.K_2 $padding;
    public final G.e0_2 $screenState;
    public final G.e0_2 $isRefreshing;
    public final Context $context;
    public final G.e0_2 $connectionState;
    public final G.e0_2 $statusState;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final G.e0_2 $progressState;
    public final c.i_2 $vpnLauncher;
    public final c.i_2 $notificationLauncher;
    public final G.e0_2 $serverState;
    public final G.e0_2 $speedState;
    public final State $colors;

    public PullRefreshContentFunction(r.K_2 padding, G.e0_2 screenState, G.e0_2 isRefreshing, Context context, G.e0_2 connectionState, G.e0_2 statusState, kotlinx.coroutines.CoroutineScope scope, G.e0_2 progressState, c.i_2 vpnLauncher, c.i_2 notificationLauncher, G.e0_2 serverState, G.e0_2 speedState, State colors) {
        this.$padding = padding;
        this.$screenState = screenState;
        this.$isRefreshing = isRefreshing;
        this.$context = context;
        this.$connectionState = connectionState;
        this.$statusState = statusState;
        this.$scope = scope;
        this.$progressState = progressState;
        this.$vpnLauncher = vpnLauncher;
        this.$notificationLauncher = notificationLauncher;
        this.$serverState = serverState;
        this.$speedState = speedState;
        this.$colors = colors;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        r.r_2 boxScope = (r.r_2) scopeArg;
        G.p_2 composer = (G.p_2) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$PullToRefreshContent");
        // With changedFlags of 16 the mask gives 16, and if composer.x() is true, composer.L()
        // runs and nothing is drawn. Values of 17 or 0 give 17 or 0, and drawing proceeds.
        if ((changedFlags & 0x11) == 16 && composer.x()) {
            composer.L();
            return Unit.INSTANCE;
        }
        S.o_2 screenModifier = S.l_2.a;
        S.o_2 contentModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.b, 0.0f, 0.0f, 0.0f, this.$padding.b(), 7);
        // Every composer.Q in this method is matched by a composer.p(false) on each path,
        // including the default branch just before its throw. Adding or removing one of these
        // calls without its partner unbalances them.
        composer.Q(419298701);
        // Only screens other than HOME get screenModifier wrapped twice. On HOME it stays S.l_2.a,
        // so the combined modifier carries just the padding-derived part.
        if ((ScreenState) this.$screenState.getValue() != ScreenState.HOME) {
            WeakHashMap insetsCache = r.Y_2.u;
            screenModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.b_2.e(screenModifier, r.c_2.c(r.b_2.e(composer).f, composer)), 0.0f, 54, 0.0f, 0.0f, 13);
        }
        composer.p(false);
        S.o_2 combinedModifier = contentModifier.e(screenModifier);
        n0.F_2 measurePolicy = r.n_2.e(S.b_2.d, false);
        int compositeKeyHash = composer.P;
        G.p0_2 localMap = composer.m();
        S.o_2 materializedModifier = S.a_2.d(composer, combinedModifier);
        p0.j_2.c.getClass();
        p0.n_2 nodeFactory = p0.i_2.b;
        // From here to the composer.p(true) at the end, the screen content and overlay are emitted
        // inside this node. The setup steps run in a fixed order: composer.l(nodeFactory) when
        // composer.O_3 is true, otherwise composer.d0(); then the measure policy, the locals, the
        // key hash and finally the materialized modifier.
        composer.U();
        if (composer.O_3) {
            composer.l(nodeFactory);
        } else {
            composer.d0();
        }
        G.d_2.R(p0.i_2.e, composer, measurePolicy);
        G.d_2.R(p0.i_2.d, composer, localMap);
        p0.h_2 setCompositeKeyHash = p0.i_2.f;
        if (composer.O_3 || !Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
            A.m_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        G.d_2.R(p0.i_2.c, composer, materializedModifier);
        int ordinal = ((ScreenState) this.$screenState.getValue()).ordinal();
        G.Y_2 empty = G.l_2.a;
        // Ordinals 0 to 3 map to HomeScreen, LocationsScreen, InfoScreen and AccountScreen; any
        // other ordinal throws NoWhenBranchMatchedException.
        switch (ordinal) {
            case 0:
                composer.Q(870808223);
                OrbitUiState homeState = (OrbitUiState) this.$serverState.getValue();
                TunnelStats tunnelStats = (TunnelStats) this.$speedState.getValue();
                boolean refreshing = (Boolean) this.$isRefreshing.getValue();
                float progress = ((Number) this.$colors.getValue()).floatValue();
                composer.Q(870816349);
                // Uses the non-short-circuit |, so every composer.f and composer.h call runs on
                // each pass. The stored toggle is rebuilt when any of them returns true, or when
                // nothing has been stored yet (the read value equals G.l_2.a).
                boolean homeChanged = composer.f(this.$isRefreshing) | composer.h(this.$context) | composer.f(this.$screenState) | composer.f(this.$connectionState) | composer.f(this.$statusState) | composer.h(this.$scope) | composer.f(this.$progressState) | composer.h(this.$vpnLauncher) | composer.h(this.$notificationLauncher);
                Object toggleValue = composer.G();
                if (homeChanged || toggleValue == empty) {
                    toggleValue = new ToggleConnectionAction(this.$context, this.$isRefreshing, this.$serverState, this.$screenState, this.$connectionState, this.$statusState, this.$vpnLauncher, this.$notificationLauncher, this.$scope, this.$progressState);
                    composer.a0(toggleValue);
                }
                // The stored value is cast to FunctionReferenceImpl, which ToggleConnectionAction
                // extends, and is then handed over as a Function0.
                kotlin.jvm.internal.FunctionReferenceImpl toggleAction = (kotlin.jvm.internal.FunctionReferenceImpl) toggleValue;
                composer.p(false);
                // $serverState, $speedState, $isRefreshing and $colors are read before the call,
                // so HomeScreen gets plain values; $colors is read as a Number and converted to
                // float.
                VpnScreens.HomeScreen(homeState, tunnelStats, refreshing, progress, (Function0) toggleAction, composer, 0);
                composer.p(false);
                break;
            case 1:
                composer.Q(870821169);
                OrbitUiState locationsState = (OrbitUiState) this.$serverState.getValue();
                composer.Q(870824335);
                boolean selectChanged = composer.f(this.$isRefreshing) | composer.h(this.$scope) | composer.h(this.$context) | composer.f(this.$screenState) | composer.f(this.$connectionState) | composer.f(this.$statusState);
                Object selectValue = composer.G();
                if (selectChanged || selectValue == empty) {
                    // ServerSelectHandler receives $serverState as its ui state and $isRefreshing
                    // as its signing-in flag, following its constructor order.
                    selectValue = new ServerSelectHandler(this.$scope, this.$serverState, this.$isRefreshing, this.$context, this.$screenState, this.$connectionState, this.$statusState);
                    composer.a0(selectValue);
                }
                Function1 onSelect = (Function1) selectValue;
                composer.p(false);
                VpnScreens.LocationsScreen(locationsState, onSelect, composer, 0);
                composer.p(false);
                break;
            case 2:
                composer.Q(870878397);
                VpnScreens.InfoScreen((OrbitUiState) this.$serverState.getValue(), composer, 0);
                composer.p(false);
                break;
            case 3:
                composer.Q(870881516);
                OrbitUiState accountState = (OrbitUiState) this.$serverState.getValue();
                composer.Q(870883707);
                // Both reset actions are stored only when nothing has been stored yet, so they
                // keep the $serverState reference from their first pass; no change check applies
                // to them.
                Object firstResetValue = composer.G();
                if (firstResetValue == empty) {
                    firstResetValue = new StateResetAction(this.$serverState, 2);
                    composer.a0(firstResetValue);
                }
                Function0 firstReset = (Function0) firstResetValue;
                composer.p(false);
                composer.Q(870887482);
                Object secondResetValue = composer.G();
                if (secondResetValue == empty) {
                    secondResetValue = new StateResetAction(this.$serverState, 3);
                    composer.a0(secondResetValue);
                }
                Function0 secondReset = (Function0) secondResetValue;
                composer.p(false);
                composer.Q(870913140);
                boolean signOutChanged = composer.h(this.$context) | composer.f(this.$isRefreshing) | composer.f(this.$screenState) | composer.f(this.$connectionState) | composer.f(this.$statusState);
                Object signOutValue = composer.G();
                if (signOutChanged || signOutValue == empty) {
                    // Class id 1 takes ButtonClickAction's default branch. $serverState,
                    // $isRefreshing and $screenState land in its uiState, signedIn and statusState
                    // fields.
                    signOutValue = new ButtonClickAction(this.$context, this.$serverState, this.$isRefreshing, this.$screenState, this.$connectionState, this.$statusState, 1);
                    composer.a0(signOutValue);
                }
                Function0 onSignOut = (Function0) signOutValue;
                composer.p(false);
                VpnScreens.AccountScreen(accountState, firstReset, secondReset, onSignOut, composer, 432);
                composer.p(false);
                break;
            default:
                composer.Q(870809308);
                composer.p(false);
                throw new kotlin.NoWhenBranchMatchedException();
        }
        composer.Q(870917711);
        // This check runs after the screen branch, so the overlay is emitted after the screen
        // content inside the same node.
        if (((OrbitUiState) this.$serverState.getValue()).loading) {
            VpnScreens.LoadingOverlay(0, composer);
        }
        composer.p(false);
        composer.p(true);
        return Unit.INSTANCE;
    }
}
