package app.compose;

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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.SetsKt;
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
        OrbitUiState current = (OrbitUiState) uiState.getValue();
        ArrayList nodes = new ArrayList();
        LinkedHashSet nodeIds = new LinkedHashSet();
        ExitNode selected = null;
        Iterator iterator = result.nodes.iterator();
        while (iterator.hasNext()) {
            ClientNode clientNode = (ClientNode) iterator.next();
            // The engine config is built for the REALITY transport only.
            ExitNode exitNode = new ExitNode(clientNode.id, clientNode.name, clientNode.region, clientNode.country, clientNode.quality, SetsKt.setOf(Transport.REALITY));
            nodes.add(exitNode);
            nodeIds.add(exitNode.id);
            if (clientNode.id.equals(result.selected.id)) {
                selected = exitNode;
            }
        }
        // Priority locations are allowed for every listed node when the plan enables server
        // selection, and for none otherwise.
        ServerChoiceCapability capability = result.serverSelectionEnabled ? ServerChoiceCapability.PRIORITY_REGION : ServerChoiceCapability.AUTO_ONLY;
        Entitlement entitlement = new Entitlement(result.planCode, capability, result.serverSelectionEnabled ? nodeIds : new LinkedHashSet(), result.monthlyQuotaBytes, result.paidUntil, AccountState.ACTIVE);
        AccountSummary account = new AccountSummary(result.username, Build.MANUFACTURER + " " + Build.MODEL, true, entitlement);
        UsageSummary usage = new UsageSummary(result.usedBytes, result.monthlyQuotaBytes, result.uploadBytes, result.downloadBytes, current.usage.reportingDelayMinutes);
        // A preferred region makes the service select inside it, so its selected node is the
        // priority choice.
        NodePreference preference = "preferred_region".equals(result.selectionMode) && result.preferredRegion != null ? new PriorityPreference(result.selected.id) : AutomaticPreference.INSTANCE;
        ConnectionSummary connection = new ConnectionSummary(current.connection.status, selected, Transport.REALITY, current.connection.connectedSinceEpochSeconds, current.connection.attemptLabel);
        uiState.setValue(new OrbitUiState(false, current.refreshing, current.preferenceSaving, current.offline, false, null, account, usage, (List) nodes, preference, connection, current.reducedMotion, current.diagnosticsEnabled));
    }
}
