/*
 * Its captured state holders, launchers and scope are forwarded to VpnScreens.signOut or
 * VpnScreens.connect$default, while the stop path goes through an Intent to OrbitVpnService.
 * Statuses other than CONNECTED and DISCONNECTED fall through, and nothing happens.
 */
package app.vpn.ui;

import android.content.Context;
import android.content.Intent;

import app.vpn.model.ConnectionStatus;
import app.vpn.model.ConnectionSummary;
import app.vpn.model.OrbitUiState;
import app.vpn.screens.VpnScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.CoroutineScope;

import site.jalvivex.vpn.OrbitVpnService;

/**
 * Connection button action. It picks sign-out, stop or connect from the demo flag and the current
 * connection status.
 */
public final class ToggleConnectionAction extends FunctionReferenceImpl implements Function0 {
    public final Context $context;
    public final G.e0_2 $demo;
    public final G.e0_2 $uiState;
    public final G.e0_2 $screen;
    public final G.e0_2 $notice;
    public final G.e0_2 $signedIn;
    public final c.i_2 $vpnPermissionLauncher;
    public final c.i_2 $notificationLauncher;
    public final CoroutineScope $scope;
    public final G.e0_2 $serviceState;

    public ToggleConnectionAction(Context context, G.e0_2 demo, G.e0_2 uiState, G.e0_2 screen, G.e0_2 notice, G.e0_2 signedIn, c.i_2 vpnPermissionLauncher, c.i_2 notificationLauncher, CoroutineScope scope, G.e0_2 serviceState) {
        // The superclass receives arity 0, the owner class h0.c_2, the name toggleConnection and
        // its JVM signature, which Kotlin function references use for equality and for their
        // string form.
        super(0, h0.c_2.class, "toggleConnection", "OrbitVpnApp$toggleConnection(Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/activity/compose/ManagedActivityResultLauncher;Landroidx/activity/compose/ManagedActivityResultLauncher;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/State;)V", 0);
        this.$context = context;
        this.$demo = demo;
        this.$uiState = uiState;
        this.$screen = screen;
        this.$notice = notice;
        this.$signedIn = signedIn;
        this.$vpnPermissionLauncher = vpnPermissionLauncher;
        this.$notificationLauncher = notificationLauncher;
        this.$scope = scope;
        this.$serviceState = serviceState;
    }

    @Override
    public final Object invoke() {
        G.e0_2 demo = this.$demo;
        // The demo value is read once, so a change during the call does not alter which branch
        // runs.
        boolean demoValue = (Boolean) demo.getValue();
        G.e0_2 uiState = this.$uiState;
        G.e0_2 screen = this.$screen;
        G.e0_2 signedIn = this.$signedIn;
        Context context = this.$context;
        G.e0_2 notice = this.$notice;
        // A demo session wins over both status branches: it signs out with this message
        // whatever the connection status.
        if (demoValue) {
            VpnScreens.signOut(context, uiState, demo, screen, notice, signedIn, "Sign in with an active account to connect.");
        } else if (((OrbitUiState) uiState.getValue()).connection.status == ConnectionStatus.CONNECTED) {
            // Stopping goes through the service with the STOP action; this branch leaves uiState
            // unchanged.
            context.startService(new Intent(context, OrbitVpnService.class).setAction("site.jalvivex.vpn.STOP"));
        } else if (((OrbitUiState) uiState.getValue()).connection.status == ConnectionStatus.DISCONNECTED) {
            // The status is set to SELECTING with the label before connect$default runs. A second
            // tap then matches neither status branch and does nothing, unless demo is set.
            uiState.setValue(OrbitUiState.copy$default((OrbitUiState) uiState.getValue(), false, false, false, null, null, null, null, null, ConnectionSummary.copy$default(((OrbitUiState) uiState.getValue()).connection, ConnectionStatus.SELECTING, "Finding the best location"), 7135));
            // VpnPermissionRequester gets the notification launcher before the VPN permission
            // launcher, the reverse of this class's field order.
            VpnPermissionRequester vpnPermissionRequester = new VpnPermissionRequester(context, this.$notificationLauncher, this.$vpnPermissionLauncher);
            StateResetAction stateResetAction = new StateResetAction(uiState, 1);
            // The last two arguments are the mask 512 and null for the slot before
            // stateResetAction. demo is passed as a state holder, not as the boolean read above.
            VpnScreens.connect$default(this.$scope, uiState, context, this.$serviceState, demo, screen, notice, signedIn, vpnPermissionRequester, null, stateResetAction, 512);
        }
        return Unit.INSTANCE;
    }
}
