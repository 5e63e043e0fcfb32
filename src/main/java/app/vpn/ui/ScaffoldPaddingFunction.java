/*
 * Scaffold body that takes the inner padding, derives five flags from state values, keeps one
 * RefreshAction for the pull gesture, and delegates to VpnScreens.PullToRefreshContent with a
 * PullRefreshContentFunction as its content. The references it captured are forwarded to that
 * content lambda, several of them under different field names, so the two classes share the same
 * state holders.
 */
package app.vpn.ui;

import androidx.compose.runtime.State;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.vpn.model.ConnectionStatus;
import app.vpn.model.OrbitUiState;
import app.vpn.screens.VpnScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ScaffoldPaddingFunction implements Function3 {
    public final CoroutineScope $scope;
    public final Context $context;
    public final G.e0_2 $accountState;
    public final G.e0_2 $signedInState;
    public final G.e0_2 $screenState;
    public final G.e0_2 $connectionState;
    public final G.e0_2 $serverState;
    public final G.e0_2 $autoConnectState;
    public final G.e0_2 $loadingState;
    public final G.e0_2 $uiState;
    public final c.i_2 $vpnLauncher;
    public final c.i_2 $notificationLauncher;
    public final G.e0_2 $speedState;
    public final State $colors;

    public ScaffoldPaddingFunction(CoroutineScope scope, Context context, G.e0_2 accountState, G.e0_2 signedInState, G.e0_2 screenState, G.e0_2 connectionState, G.e0_2 serverState, G.e0_2 autoConnectState, G.e0_2 loadingState, G.e0_2 uiState, c.i_2 vpnLauncher, c.i_2 notificationLauncher, G.e0_2 speedState, State colors) {
        this.$scope = scope;
        this.$context = context;
        this.$accountState = accountState;
        this.$signedInState = signedInState;
        this.$screenState = screenState;
        this.$connectionState = connectionState;
        this.$serverState = serverState;
        this.$autoConnectState = autoConnectState;
        this.$loadingState = loadingState;
        this.$uiState = uiState;
        this.$vpnLauncher = vpnLauncher;
        this.$notificationLauncher = notificationLauncher;
        this.$speedState = speedState;
        this.$colors = colors;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        r.K_2 padding = (r.K_2) paddingArg;
        G.p_2 composer = (G.p_2) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        // When bits 0x06 are clear, 4 or 2 is added depending on composer.f(padding). For example,
        // changedFlags 16 with f false gives 18, which matches 18 and may skip through
        // composer.L(). With f true it gives 20, masked to 16, so the body runs.
        if ((((changedFlags & 6) == 0 ? changedFlags | (composer.f(padding) ? 4 : 2) : changedFlags) & 0x13) == 18 && composer.x()) {
            composer.L();
            return Unit.INSTANCE;
        }
        // All five flags are read from the current state values before the composer.Q group opens.
        boolean autoConnect = (Boolean) this.$autoConnectState.getValue();
        boolean loading = (Boolean) this.$loadingState.getValue();
        boolean onHome = (ScreenState) this.$screenState.getValue() == ScreenState.HOME;
        boolean signedIn = (Boolean) this.$signedInState.getValue();
        G.e0_2 uiState = this.$uiState;
        // idle is true only when the user is not signed in, the status is DISCONNECTED, and
        // neither preferenceSaving nor refreshing is set; signedIn being true is enough on its own
        // to make it false.
        boolean idle = (signedIn || ((OrbitUiState) uiState.getValue()).connection.status != ConnectionStatus.DISCONNECTED || ((OrbitUiState) uiState.getValue()).preferenceSaving || ((OrbitUiState) uiState.getValue()).refreshing) ? false : true;
        boolean reducedMotion = ((OrbitUiState) uiState.getValue()).reducedMotion;
        composer.Q(-593272133);
        // The non-short-circuit | runs all seven checks. RefreshAction is rebuilt when any of them
        // reports a change or when the read-back value equals G.l_2.a, and is reused otherwise.
        boolean changed = composer.h(this.$scope) | composer.h(this.$context) | composer.f(this.$accountState) | composer.f(this.$signedInState) | composer.f(this.$screenState) | composer.f(this.$connectionState) | composer.f(this.$serverState);
        Object remembered = composer.G();
        if (changed || remembered == G.l_2.a) {
            RefreshAction refreshAction = new RefreshAction(this.$loadingState, this.$autoConnectState, this.$scope, uiState, this.$context, this.$accountState, this.$signedInState, this.$screenState, this.$connectionState, this.$serverState);
            composer.a0(refreshAction);
            remembered = refreshAction;
        }
        Function0 onRefresh = (Function0) remembered;
        composer.p(false);
        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
        // The content lambda is wrapped by O.f_2.b with a fixed key and this composer.
        // Positionally, signedInState becomes $isRefreshing, serverState becomes $statusState,
        // accountState becomes $progressState and uiState becomes $serverState in
        // PullRefreshContentFunction.
        VpnScreens.PullToRefreshContent(autoConnect, loading, onHome, idle, reducedMotion, onRefresh, fillMaxSize, O.f_2.b(-1802339166, new PullRefreshContentFunction(padding, this.$screenState, this.$signedInState, this.$context, this.$connectionState, this.$serverState, this.$scope, this.$accountState, this.$vpnLauncher, this.$notificationLauncher, uiState, this.$speedState, this.$colors), composer), composer, 14155776);
        return Unit.INSTANCE;
    }
}
