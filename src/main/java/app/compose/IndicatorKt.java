/*
 * Converts a finished sync into screen state and hosts the connection orb. applyResult walks the
 * result's nodes once, building the ExitNode list, the id set for priority access and the selected
 * node together. It then derives entitlement, usage, preference and connection, and writes one
 * OrbitUiState combining them with the fields it carries over. indicator binds a
 * LoadingSpinnerView to a ConnectionState through AndroidView: a factory builds the view and a
 * StateModeUpdate applies the state.
 */
package app.compose;

import android.content.Context;
import android.os.Build;

import androidx.compose.runtime.MutableState;

import app.account.ClientNode;
import app.account.LoginResult;
import app.vpn.model.AccountState;
import app.vpn.model.AccountSummary;
import app.vpn.model.AutomaticPreference;
import app.vpn.model.ConnectionSummary;
import app.vpn.model.Entitlement;
import app.vpn.model.ExitNode;
import app.vpn.model.NodePreference;
import app.vpn.model.OrbitUiState;
import app.vpn.model.PriorityPreference;
import app.vpn.model.ServerChoiceCapability;
import app.vpn.model.Transport;
import app.vpn.model.UsageSummary;
import app.vpn.ui.ConnectionState;
import app.vpn.ui.IndicatorContent;
import app.vpn.ui.LoadingSpinnerView;
import app.vpn.ui.StateModeUpdate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IndicatorKt {
    private IndicatorKt() {
    }

    /**
     * Writes a synced account into the screen state: account and plan, usage, the nodes, the
     * preference the service reports and the node it selected. Loading, stale config and the error
     * are cleared; the connection status, the reporting delay and the settings are kept.
     */
    public static final void applyResult(MutableState uiState, LoginResult result) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(result, "result");
        // All carried-over fields come from this one snapshot, so the final setValue replaces any
        // other write made in between.
        OrbitUiState current = (OrbitUiState) uiState.getValue();
        ArrayList nodes = new ArrayList();
        // Insertion-ordered, so the allowed ids follow the node order and a repeated id is kept
        // once.
        LinkedHashSet nodeIds = new LinkedHashSet();
        ExitNode selected = null;
        Iterator iterator = result.nodes.iterator();
        while (iterator.hasNext()) {
            ClientNode clientNode = (ClientNode) iterator.next();
            // The engine config is built for the REALITY transport only.
            ExitNode exitNode = new ExitNode(clientNode.id, clientNode.name, clientNode.region, clientNode.country, clientNode.quality, SetsKt.setOf(Transport.REALITY));
            nodes.add(exitNode);
            nodeIds.add(exitNode.id);
            // result.selected must not be null. When several nodes share its id, the last one
            // wins. When none does, selected stays null and the connection carries no node.
            if (clientNode.id.equals(result.selected.id)) {
                selected = exitNode;
            }
        }
        // Priority locations are allowed for every listed node when the plan enables server
        // selection, and for none otherwise.
        ServerChoiceCapability capability = result.serverSelectionEnabled ? ServerChoiceCapability.PRIORITY_REGION : ServerChoiceCapability.AUTO_ONLY;
        // With selection off, a new empty set is passed, never nodeIds. The account state becomes
        // ACTIVE on every sync, whatever it was before.
        Entitlement entitlement = new Entitlement(result.planCode, capability, result.serverSelectionEnabled ? nodeIds : new LinkedHashSet(), result.monthlyQuotaBytes, result.paidUntil, AccountState.ACTIVE);
        // deviceBound is always true after a sync, while the signed-out state has it false.
        AccountSummary account = new AccountSummary(result.username, Build.MANUFACTURER + " " + Build.MODEL, true, entitlement);
        // The result has no reporting delay, so the previous state's value is kept; at first that
        // is the 10 set by signedOutState.
        UsageSummary usage = new UsageSummary(result.usedBytes, result.monthlyQuotaBytes, result.uploadBytes, result.downloadBytes, current.usage.reportingDelayMinutes);
        // A preferred region makes the service select inside it, so its selected node is the
        // priority choice.
        NodePreference preference = "preferred_region".equals(result.selectionMode) && result.preferredRegion != null ? new PriorityPreference(result.selected.id) : AutomaticPreference.INSTANCE;
        // Only node and transport change here. Status, connected-since time and attempt label are
        // copied, so a sync never alters the status of an ongoing connection.
        ConnectionSummary connection = new ConnectionSummary(current.connection.status, selected, Transport.REALITY, current.connection.connectedSinceEpochSeconds, current.connection.attemptLabel);
        uiState.setValue(new OrbitUiState(false, current.refreshing, current.preferenceSaving, current.offline, false, null, account, usage, (List) nodes, preference, connection, current.reducedMotion, current.diagnosticsEnabled));
    }

    /**
     * The connection orb: a LoadingSpinnerView, made once and kept, moved to each new state by
     * StateModeUpdate (at once when instant).
     */
    public static void indicator(ConnectionState mode, boolean instant, S.o_2 modifier, G.p_2 composer, int changed) {
        composer = composer.Y(-1229290001);
        composer.Q(-1229289000);
        Object factory = composer.G();
        if (factory == G.l_2.a) {
            factory = new SpinnerViewFactory();
            composer.a0(factory);
        }
        composer.p(false);
        composer.Q(-1229288000);
        boolean changedState = composer.f(mode) | composer.g(instant);
        Object update = composer.G();
        if (changedState || update == G.l_2.a) {
            update = new StateModeUpdate(mode, instant);
            composer.a0(update);
        }
        composer.p(false);
        // AndroidView calls the factory to create the view, then calls the update function on it,
        // again whenever a new one is passed. The view therefore persists while the update carries
        // each state into it.
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView((Function1) factory, modifier, (Function1) update, composer, 0, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            // Registering IndicatorContent with the same arguments lets the runtime rerun
            // indicator by itself when this scope is invalidated.
            scope.updateScope(new IndicatorContent(mode, instant, modifier, changed));
        }
    }

    /** The AndroidView factory: a new orb view for the context. */
    static final class SpinnerViewFactory implements Function1 {
        @Override
        public Object invoke(Object context) {
            return new LoadingSpinnerView((Context) context);
        }
    }
}
