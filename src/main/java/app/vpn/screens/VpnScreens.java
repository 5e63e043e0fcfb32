/*
 * Screen-level composables and the session actions they trigger. signedOutState is the baseline
 * that signOut writes back and that applyResult later fills after a sync. signOut and
 * connect$default change the same state holders the screens read, with connect$default handing the
 * sync to a ConnectTask coroutine. PullToRefreshContent combines a pull progress, a visibility
 * flag and a rotation Animatable into a PullState that drives three PullEffect coroutines. The
 * list screens leave their items to ScreenContent and LazyListContent.
 */
package app.vpn.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.util.SessionStore;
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

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import site.jalvivex.vpn.OrbitVpnService;

import androidx.compose.animation.core.Animatable;

import app.vpn.TrafficStats;
import app.vpn.model.ExitNode;
import app.vpn.model.PriorityPreference;
import app.vpn.theme.Palette;
import app.vpn.tunnel.TunnelStats;
import app.vpn.ui.ConnectionScreenFunction;
import app.vpn.ui.LazyListContent;
import app.vpn.ui.LoadingBoxContent;
import app.vpn.ui.MainScreenFunction;
import app.vpn.ui.PullState;
import app.vpn.ui.RouteSection;
import app.vpn.ui.SectionContentFunction;
import app.vpn.ui.SelectionComparator;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;

public final class VpnScreens {
    private VpnScreens() {
    }

    /**
     * The state of a signed-out app, and of a signed-in one before its first sync (loading true):
     * no account data, no nodes, automatic preference, disconnected.
     */
    public static final OrbitUiState signedOutState(boolean loading) {
        // Every call builds new collections, so no two states share a node list or id set. The
        // usage's reporting delay of 10 is the value applyResult keeps later, since it copies that
        // field from the current state.
        return new OrbitUiState(loading, false, false, false, false, null, new AccountSummary("", Build.MANUFACTURER + " " + Build.MODEL, false, new Entitlement("", ServerChoiceCapability.AUTO_ONLY, new LinkedHashSet(), null, 0L, AccountState.ACTIVE)), new UsageSummary(0L, null, 0L, 0L, 10), new ArrayList(), AutomaticPreference.INSTANCE, new ConnectionSummary(ConnectionStatus.DISCONNECTED, null, null, null, null), false, false);
    }

    /**
     * Ends the session: stops the tunnel if it runs, forgets the stored token and engine config,
     * and goes back to the sign-in screen, which shows message (none when null).
     */
    public static final void signOut(Context context, MutableState uiState, MutableState demoState, MutableState screenState, MutableState noticeState, MutableState signedInState, String message) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Any state but DISCONNECTED, connecting included, counts as running and gets the stop
        // intent.
        if (OrbitVpnService.connectionState.getValue() != ConnectionState.DISCONNECTED) {
            context.startService(new Intent(context, OrbitVpnService.class).setAction("site.jalvivex.vpn.STOP"));
        }
        // Values are blanked with empty strings rather than removed. The token read in a_2 and
        // storedUsername treat empty as absent, so both return null afterwards.
        SessionStore.saveString(context, "access_token", "");
        SessionStore.saveString(context, "engine_config", "");
        SessionStore.saveString(context, "username", "");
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
        // Example: with bit 512 set, whatever connectingLabel was passed is dropped, and
        // ConnectTask falls back to the node's displayName. No other bit of mask is read here.
        if ((mask & 512) != 0) {
            connectingLabel = null;
        }
        // Launched on scope with the default start, the task is scheduled at once and is cancelled
        // together with scope.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectTask(context, uiState, serviceState, demoState, screenState, noticeState, signedInState, start, connectingLabel, onFail));
    }

    /**
     * The signed-in shell: a box holding the screen (content, with the box's scope) and the pull
     * indicator. While idle a downward pull over the screen fills the pull progress; let go past
     * the threshold, it refreshes (onRefresh). The indicator shows while pulled, refreshing or just
     * completed, turning while refreshing unless motion is reduced; on home it sits lower, under
     * the status bar, since home has no top padding of its own.
     */
    public static void PullToRefreshContent(boolean completed, boolean refreshing, boolean onHome, boolean idle, boolean reducedMotion, Function0 onRefresh, S.o_2 modifier, O.a_2 content, G.p_2 composer, int changed) {
        composer = composer.Y(-1012853211);
        G.Y_2 empty = G.l_2.a;
        composer.Q(-1012852000);
        Object pull = composer.G();
        if (pull == empty) {
            pull = G.d_2.K(0.0F, G.Y_2.i);
            composer.a0(pull);
        }
        composer.p(false);
        G.e0_2 pullState = (G.e0_2) pull;
        composer.Q(-1012851000);
        Object shown = composer.G();
        if (shown == empty) {
            shown = G.d_2.K(Boolean.FALSE, G.Y_2.i);
            composer.a0(shown);
        }
        composer.p(false);
        G.e0_2 visibleState = (G.e0_2) shown;
        composer.Q(-1012850500);
        Object turn = composer.G();
        if (turn == empty) {
            turn = new Animatable(0.0F);
            composer.a0(turn);
        }
        composer.p(false);
        float progress = ((Number) pullState.getValue()).floatValue();
        // Refreshing outranks completed, which outranks the pull. Progress of 1 or more is ARMED
        // and above 0.02 is PULLED. At 0.02 or less, it is FADED while the visible flag is still
        // true and GONE once it is false. Example: progress 0.5 while not refreshing or completed
        // gives PULLED.
        PullState status = refreshing ? PullState.REFRESHING : completed ? PullState.COMPLETED : progress >= 1.0F ? PullState.ARMED
                : progress > 0.02F ? PullState.PULLED : (Boolean) visibleState.getValue() ? PullState.FADED : PullState.GONE;
        // Keyed on the triple, the settle effect restarts whenever refreshing, completed or
        // progress changes, and it is handed the visible flag that FADED depends on.
        runtime.Effects.LaunchedEffect(new Triple(refreshing, completed, progress), new PullEffect(0, refreshing, completed, progress, status, visibleState, null), composer, 0);
        // Keyed on status and reducedMotion only, the rotation effect is not restarted by a
        // progress change that leaves status the same.
        runtime.Effects.LaunchedEffect(new Pair(status, reducedMotion), new PullEffect(1, reducedMotion, false, progress, status, null, turn), composer, 0);
        // The pull detector is attached only while idle, so a busy screen ignores pulls. onRefresh
        // is also the pointerInput key, so a new callback restarts detection.
        S.o_2 pullModifier = idle ? androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(modifier, onRefresh, new PullEffect(2, false, false, 0.0F, null, pullState, onRefresh)) : modifier;
        n0.F_2 boxPolicy = r.n_2.e(S.b_2.d, false);
        int boxHash = composer.P;
        G.p0_2 boxLocals = composer.m();
        S.o_2 boxModifier = S.a_2.d(composer, pullModifier);
        p0.j_2.c.getClass();
        composer.U();
        if (composer.O_3) {
            composer.l(p0.i_2.b);
        } else {
            composer.d0();
        }
        G.d_2.R(p0.i_2.e, composer, boxPolicy);
        G.d_2.R(p0.i_2.d, composer, boxLocals);
        if (composer.O_3 || !Intrinsics.areEqual(composer.G(), boxHash)) {
            A.m_2.j(boxHash, composer, boxHash, p0.i_2.f);
        }
        G.d_2.R(p0.i_2.c, composer, boxModifier);
        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
        content.invoke(boxScope, composer, 6);
        composer.Q(-1012850000);
        // Only GONE leaves the indicator out entirely; FADED still draws it.
        if (status != PullState.GONE) {
            float angle = ((Number) ((Animatable) turn).getValue()).floatValue();
            S.o_2 indicatorModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.g(boxScope.a(S.b_2.e), 28), 0.0F, onHome ? 72 : 12, 0.0F, 0.0F, 13);
            // The second argument is progress raised to 1 while refreshing or completed. For
            // example, 0.4 stays 0.4 during a pull and becomes 1 once refreshing.
            C.a0_2.a(F1.a_2.n(androidx.compose.ui.draw.RotateKt.rotate(indicatorModifier, angle), Math.min(1.0F, progress + (refreshing || completed ? 1.0F : 0.0F))),
                    Palette.accent, 3, 0L, 0, composer, 438);
        }
        composer.p(false);
        composer.p(true);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            // MainScreenFunction receives every parameter, so an invalidated scope reruns the
            // shell with the same arguments.
            scope.updateScope(new MainScreenFunction(completed, refreshing, onHome, idle, reducedMotion, onRefresh, modifier, content, changed));
        }
    }

    /** Home: the connection and its figures (widgets.Components.ConnectionStatusBody). */
    public static void HomeScreen(OrbitUiState state, TunnelStats stats, boolean demo, float alpha, Function0 onToggle, G.p_2 composer, int changed) {
        // stats is cast to TrafficStats, so a TunnelStats that is not one throws
        // ClassCastException here.
        widgets.Components.ConnectionStatusBody(state, (TrafficStats) stats, demo, alpha, onToggle, composer, changed);
    }

    /**
     * Locations: a notice of the last error, then the list: the route preference, then one row per
     * region of the account's nodes (its first node and how many exits it has), sorted by region.
     * The row of the preferred node's region is the selected one; priority is offered on plans
     * with PRIORITY_REGION.
     */
    public static void LocationsScreen(OrbitUiState state, Function1 onSelect, G.p_2 composer, int changed) {
        composer.Q(-1566325745);
        // Insertion order keeps regions in first-seen order until the sort below.
        LinkedHashMap regions = new LinkedHashMap();
        Iterator nodes = state.nodes.iterator();
        while (nodes.hasNext()) {
            ExitNode node = (ExitNode) nodes.next();
            Pair group = (Pair) regions.get(node.region);
            // Each region maps to its first node and a count. For nodes A in EU, B in US and C in
            // EU, EU maps to (A, 2) and US to (B, 1); later nodes of a region only raise the
            // count.
            regions.put(node.region, group == null ? new Pair(node, 1) : new Pair(group.getFirst(), ((Number) group.getSecond()).intValue() + 1));
        }
        ArrayList rows = new ArrayList(regions.values());
        // The values are copied into rows before sorting, so regions itself stays unsorted.
        Collections.sort(rows, new SelectionComparator());
        String selectedRegion = null;
        // Only a PriorityPreference selects a region. The automatic preference leaves
        // selectedRegion null, as does a preferred id that matches no node.
        if (state.preference instanceof PriorityPreference) {
            Iterator candidates = state.nodes.iterator();
            while (candidates.hasNext()) {
                ExitNode node = (ExitNode) candidates.next();
                // The scan stops at the first node with the preferred id, so with a repeated id
                // only that first node's region counts.
                if (node.id.equals(((PriorityPreference) state.preference).nodeId)) {
                    selectedRegion = node.region;
                    break;
                }
            }
        }
        // Only PRIORITY_REGION offers priority. AUTO_ONLY, which applyResult sets when server
        // selection is off, does not.
        boolean priorityOffered = state.account.entitlement.serverChoiceCapability == ServerChoiceCapability.PRIORITY_REGION;
        r.w_2 columnPolicy = r.u_2.a(S.b_2.p, composer, 0);
        int columnHash = composer.P;
        G.p0_2 columnLocals = composer.m();
        S.o_2 columnModifier = S.a_2.d(composer, androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.b, 20, 0.0F));
        composer.U();
        if (composer.O_3) {
            composer.l(p0.i_2.b);
        } else {
            composer.d0();
        }
        G.d_2.R(p0.i_2.e, composer, columnPolicy);
        G.d_2.R(p0.i_2.d, composer, columnLocals);
        if (composer.O_3 || !Intrinsics.areEqual(composer.G(), columnHash)) {
            A.m_2.j(columnHash, composer, columnHash, p0.i_2.f);
        }
        G.d_2.R(p0.i_2.c, composer, columnModifier);
        // The error notice sits above the list and shows exactly while errorMessage is non-null.
        androidx.compose.animation.a_2.b(state.errorMessage != null, null, null, null, null,
                O.f_2.b(-1566324000, new RouteSection(state.account.entitlement.accountState, 2, state.errorMessage), composer), composer, 196608);
        s.f_2.LazyColumn(androidx.compose.foundation.layout.c_2.b, new LazyListContent(onSelect, state, selectedRegion, rows, priorityOffered), composer, 0);
        composer.p(true);
        composer.p(false);
    }

    /** Usage: the monthly total against the quota, and when the figures arrive. */
    public static void InfoScreen(OrbitUiState state, G.p_2 composer, int changed) {
        composer = composer.Y(-1902117457);
        s.f_2.LazyColumn(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.b, 20, 0.0F), new ScreenContent(0, state, null, null, null), composer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            scope.updateScope(new SectionContentFunction(changed, 1, state));
        }
    }

    /**
     * Account & settings: the account's details, the reduced motion and diagnostics settings (their
     * toggles), and Sign out.
     */
    public static void AccountScreen(OrbitUiState state, Function0 onToggleReducedMotion, Function0 onToggleDiagnostics, Function0 onSignOut, G.p_2 composer, int changed) {
        composer.Q(1171460530);
        // Kind 1 builds the account list. onSignOut goes in as action, and the two toggles go in
        // as their own fields, which the list path hands to rows 7 and 8.
        s.f_2.LazyColumn(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.b, 20, 0.0F), new ScreenContent(1, state, onSignOut, onToggleReducedMotion, onToggleDiagnostics), composer, 0);
        composer.p(false);
    }

    /** Over the screen while the account loads: a dimmed full box with a spinner at its centre. */
    public static void LoadingOverlay(int changed, G.p_2 composer) {
        composer.Q(-1240131322);
        C.s0_2.a(androidx.compose.foundation.layout.c_2.b, Z.J_2.a_3, Z.t_2.b(0.72F, Palette.background), 0L, 0.0F,
                O.f_2.b(-1240130000, new LoadingBoxContent(96, true), composer), composer, 12582912, 120);
        composer.p(false);
    }

    /** The connect button on its own (the home screen's ConnectButton), usable when enabled. */
    public static void ConnectionButton(OrbitUiState state, boolean enabled, Function0 onClick, S.o_2 modifier, G.p_2 composer, int changed) {
        composer = composer.Y(1470637786);
        // needsSignIn and compact are fixed false here, and 0 is passed in place of the caller's
        // changed.
        widgets.Components.ToggleRowBody(state.connection.status, false, enabled, onClick, modifier, false, composer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            scope.updateScope(new ConnectionScreenFunction(state, enabled, onClick, modifier, changed));
        }
    }

    /** A section's title, in the title font. */
    public static void SectionHeader(String title, G.p_2 composer, int changed) {
        composer = composer.Y(-1717412925);
        C.x0_2.b(title, androidx.compose.foundation.layout.b_2.i(S.l_2.a, 0.0F, 18, 0.0F, 0.0F, 13), Palette.TEXT, a.a_2.H(20), null, null, Palette.titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1576320, 0, 130994);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            scope.updateScope(new SectionContentFunction(changed, 0, title));
        }
    }

    /** The app's mark for the top bar: the logo and the name. */
    public static void Logo(S.o_2 modifier, G.p_2 composer, int changed) {
        composer = composer.Y(-1184395150);
        r.Q_2 rowPolicy = r.P_2.a(r.j_2.d, S.b_2.n, composer, 48);
        int rowHash = composer.P;
        G.p0_2 rowLocals = composer.m();
        S.o_2 rowModifier = S.a_2.d(composer, modifier);
        composer.U();
        if (composer.O_3) {
            composer.l(p0.i_2.b);
        } else {
            composer.d0();
        }
        G.d_2.R(p0.i_2.e, composer, rowPolicy);
        G.d_2.R(p0.i_2.d, composer, rowLocals);
        if (composer.O_3 || !Intrinsics.areEqual(composer.G(), rowHash)) {
            A.m_2.j(rowHash, composer, rowHash, p0.i_2.f);
        }
        G.d_2.R(p0.i_2.c, composer, rowModifier);
        app.vpn.widgets.Widgets.heroLogo(28, S.l_2.a, composer, 6);
        C.x0_2.b("OrbitVPN", androidx.compose.foundation.layout.b_2.i(S.l_2.a, 10, 0.0F, 0.0F, 0.0F, 14), Palette.TEXT, a.a_2.H(18), null, null, Palette.titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1576326, 0, 130992);
        composer.p(true);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            scope.updateScope(new SectionContentFunction(changed, 2, modifier));
        }
    }

    /** The home status in a small rounded badge. */
    public static void HomeStatusBadge(ConnectionStatus status, G.p_2 composer, int changed) {
        composer = composer.Y(1823733283);
        // ScreenContent kind 2 receives the status itself as data and draws its word.
        C.s0_2.a(S.l_2.a, v.e_2.a(12), Palette.cardColor, 0L, 0.0F, O.f_2.b(1823734000, new ScreenContent(2, status, null, null, null), composer), composer, 12582918, 120);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            scope.updateScope(new SectionContentFunction(changed, 3, status));
        }
    }
}
