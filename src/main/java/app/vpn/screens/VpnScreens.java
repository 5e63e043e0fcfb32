package app.vpn.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.util.MathUtils;
import app.vpn.ConnectionState;
import app.vpn.model.AccountState;
import app.vpn.model.AccountSummary;
import app.vpn.model.AutomaticPreference;
import app.vpn.model.ConnectionStatus;
import app.vpn.model.ConnectionSummary;
import app.vpn.model.Entitlement;
import app.vpn.model.OrbitUiState;
import app.vpn.model.ServerChoiceCapability;
import app.vpn.model.UsageSummary;
import app.vpn.ui.ScreenState;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import site.jalvivex.vpn.OrbitVpnService;

public final class VpnScreens {
    private VpnScreens() {
    }

    /**
     * The state of a signed-out app, and of a signed-in one before its first sync (loading true):
     * no account data, no nodes, automatic preference, disconnected.
     */
    public static final OrbitUiState signedOutState(boolean loading) {
        return new OrbitUiState(loading, false, false, false, false, null, new AccountSummary("", Build.MANUFACTURER + " " + Build.MODEL, false, new Entitlement("", ServerChoiceCapability.AUTO_ONLY, new LinkedHashSet(), null, 0L, AccountState.ACTIVE)), new UsageSummary(0L, null, 0L, 0L, 10), new ArrayList(), AutomaticPreference.INSTANCE, new ConnectionSummary(ConnectionStatus.DISCONNECTED, null, null, null, null), false, false);
    }

    /**
     * Ends the session: stops the tunnel if it runs, forgets the stored token and engine config,
     * and goes back to the sign-in screen, which shows message (none when null).
     */
    public static final void signOut(Context context, MutableState uiState, MutableState demoState, MutableState screenState, MutableState noticeState, MutableState signedInState, String message) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (OrbitVpnService.connectionState.getValue() != ConnectionState.DISCONNECTED) {
            context.startService(new Intent(context, OrbitVpnService.class).setAction("site.jalvivex.vpn.STOP"));
        }
        MathUtils.saveString(context, "access_token", "");
        MathUtils.saveString(context, "engine_config", "");
        uiState.setValue(signedOutState(false));
        demoState.setValue(Boolean.FALSE);
        screenState.setValue(ScreenState.HOME);
        noticeState.setValue(message);
        signedInState.setValue(Boolean.FALSE);
    }

    /**
     * Syncs the account (route probes only while the tunnel is down), then asks for the tunnel
     * through start. Bit 512 of mask leaves connectingLabel to its default, the selected node's
     * name.
     */
    public static void connect$default(CoroutineScope scope, MutableState uiState, Context context, State serviceState, MutableState demoState, MutableState screenState, MutableState noticeState, MutableState signedInState, Function0 start, String connectingLabel, Function0 onFail, int mask) {
        if ((mask & 512) != 0) {
            connectingLabel = null;
        }
        BuildersKt.launch$default(scope, null, null, new ConnectTask(context, uiState, serviceState, demoState, screenState, noticeState, signedInState, start, connectingLabel, onFail), 3, null);
    }
}
