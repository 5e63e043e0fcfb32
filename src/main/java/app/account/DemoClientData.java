/*
 * Builds a fixed sample dataset once, when the class loads: four exit nodes and a UI state wrapped
 * around them. The static initializer runs in order: create the node list, collect the node ids
 * into an ordered set, then assemble the state from that set and the same list. The state is
 * disconnected, has zero usage, and uses the automatic server preference.
 */
package app.account;

import app.vpn.model.AccountState;
import app.vpn.model.AccountSummary;
import app.vpn.model.ConnectionStatus;
import app.vpn.model.ConnectionSummary;
import app.vpn.model.Entitlement;
import app.vpn.model.ExitNode;
import app.vpn.model.NodeQuality;
import app.vpn.model.OrbitUiState;
import app.vpn.model.ServerChoiceCapability;
import app.vpn.model.AutomaticPreference;
import app.vpn.model.Transport;
import app.vpn.model.UsageSummary;

import kotlin.collections.CollectionsKt;

import kotlin.collections.SetsKt;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class DemoClientData {
    public static final List demoNodes;
    public static final OrbitUiState demoState;

    static {
        // Each node offers only the REALITY transport, and the nodes range in quality from GOOD
        // down to POOR.
        List nodes = CollectionsKt.listOf(new ExitNode[]{new ExitNode("sin-02", "Singapore 02", "Singapore", "SG", NodeQuality.GOOD, SetsKt.setOf(Transport.REALITY)), new ExitNode("tyo-01", "Tokyo 01", "Tokyo", "JP", NodeQuality.GOOD, SetsKt.setOf(Transport.REALITY)), new ExitNode("osa-02", "Osaka 02", "Osaka", "JP", NodeQuality.FAIR, SetsKt.setOf(Transport.REALITY)), new ExitNode("dxb-01", "Dubai 01", "Dubai", "AE", NodeQuality.POOR, SetsKt.setOf(Transport.REALITY))});
        demoNodes = nodes;
        // A LinkedHashSet keeps the ids in list order (sin-02, tyo-01, osa-02, dxb-01) and drops
        // any duplicate id.
        LinkedHashSet nodeIds = new LinkedHashSet<>();
        Iterator it = demoNodes.iterator();
        while (it.hasNext()) {
            nodeIds.add(((ExitNode) it.next()).id);
        }
        // The same large byte constant is passed both to the entitlement and as the second value
        // of the usage summary, so the two stay consistent.
        demoState = new OrbitUiState(false, false, false, false, false, null, new AccountSummary("demo.user", "Pixel 8", true, new Entitlement("Orbit", ServerChoiceCapability.PRIORITY_REGION, nodeIds, 16106127360L, 1804032000L, AccountState.ACTIVE)), new UsageSummary(0L, 16106127360L, 0L, 0L, 10), demoNodes, AutomaticPreference.INSTANCE, new ConnectionSummary(ConnectionStatus.DISCONNECTED, null, null, null, null), false, false);
    }
}
