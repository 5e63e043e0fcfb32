/*
 * Handles the two launcher results of the root screen. Both paths can end in the same START intent
 * to OrbitVpnService, and the kind chosen at construction decides which result an instance
 * handles.
 */
package app.vpn.ui;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import site.jalvivex.vpn.OrbitVpnService;

/**
 * The results of the root's two launchers. kind 0: the notification permission was answered
 * (granted or not, the tunnel goes on), so the VPN consent comes next, or the START when it is
 * already given. Any other kind: the VPN consent; allowed starts the service, refused puts the
 * connection back to DISCONNECTED.
 */
public final class PermissionResultAction implements Function1 {
    public final int kind;
    public final Context context;
    public final c.i_2 consentLauncher;
    public final MutableState uiState;

    public PermissionResultAction(int kind, Context context, c.i_2 consentLauncher, MutableState uiState) {
        this.kind = kind;
        this.context = context;
        this.consentLauncher = consentLauncher;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object result) {
        // The START intent is built before the switch because either branch may send it.
        Intent start = new Intent(this.context, OrbitVpnService.class).setAction("site.jalvivex.vpn.START");
        switch (this.kind) {
            case 0: {
                // VpnService.prepare returns null once the user has already allowed this app's
                // VPN, so the service starts at once. Otherwise the returned intent goes to the
                // consent launcher, and the default branch handles its answer.
                Intent prepare = VpnService.prepare(this.context);
                if (prepare == null) {
                    compat.ServiceStarter.start(this.context, start);
                } else {
                    this.consentLauncher.launch(prepare);
                }
                break;
            }
            default:
                // The default branch casts result to ActivityResult, so it may only receive
                // launcher results. Any code other than RESULT_OK, including a cancel, counts as a
                // refusal.
                if (((ActivityResult) result).getResultCode() == android.app.Activity.RESULT_OK) {
                    compat.ServiceStarter.start(this.context, start);
                } else {
                    new StateResetAction(this.uiState, 1).invoke();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
