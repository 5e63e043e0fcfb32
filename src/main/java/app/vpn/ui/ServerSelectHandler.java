/*
 * Handles a location pick: it narrows the requested NodePreference to what the current account may
 * use, then either records it in the ui state or starts a NodeSelectionJob on $scope. The account
 * and node list are read from $uiState at call time, and the launched job receives the same state
 * holders this handler holds.
 */
package app.vpn.ui;

import android.content.Context;

import app.vpn.model.AccountSummary;
import app.vpn.model.AutomaticPreference;
import app.vpn.model.Entitlement;
import app.vpn.model.ExitNode;
import app.vpn.model.NodePreference;
import app.vpn.model.PriorityPreference;
import app.vpn.model.ServerChoiceCapability;
import app.vpn.model.OrbitUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;

public final class ServerSelectHandler implements Function1 {
    public final G.e0_2 $uiState;
    public final CoroutineScope $scope;
    public final G.e0_2 $signingIn;
    public final Context $context;
    public final G.e0_2 $connectionIntent;
    public final G.e0_2 $statusState;
    public final G.e0_2 $selectionState;

    public ServerSelectHandler(CoroutineScope scope, G.e0_2 uiState, G.e0_2 signingIn, Context context, G.e0_2 connectionIntent, G.e0_2 statusState, G.e0_2 selectionState) {
        this.$scope = scope;
        this.$uiState = uiState;
        this.$signingIn = signingIn;
        this.$context = context;
        this.$connectionIntent = connectionIntent;
        this.$statusState = statusState;
        this.$selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object requestedArg) {
        NodePreference nodePreference = (NodePreference) requestedArg;
        Intrinsics.checkNotNullParameter(nodePreference, "requested");
        G.e0_2 uiState = this.$uiState;
        AccountSummary account = ((OrbitUiState) uiState.getValue()).account;
        Iterable nodes = ((OrbitUiState) uiState.getValue()).nodes;
        Entitlement entitlement = account.entitlement;
        // The Intrinsics checks throw if the account's entitlement or the node list is null,
        // before any state is changed.
        Intrinsics.checkNotNullParameter(entitlement, "entitlement");
        Intrinsics.checkNotNullParameter(nodes, "nodes");
        PriorityPreference priorityPreference = nodePreference instanceof PriorityPreference ? (PriorityPreference) nodePreference : null;
        // The preference starts as AutomaticPreference. Any request that is not a
        // PriorityPreference, including AutomaticPreference itself, stays automatic.
        NodePreference nodePreference2 = AutomaticPreference.INSTANCE;
        // A requested priority node is only kept when it is listed and allowed by the entitlement.
        if (priorityPreference != null && entitlement.serverChoiceCapability == ServerChoiceCapability.PRIORITY_REGION) {
            String nodeId = priorityPreference.nodeId;
            ExitNode matchingNode = null;
            // Linear search for the first node whose id equals nodeId. Only whether a node is
            // found matters; the node itself is not used further.
            Iterator iterator = nodes.iterator();
            while (iterator.hasNext()) {
                ExitNode exitNode = (ExitNode) iterator.next();
                if (exitNode.id.equals(nodeId)) {
                    matchingNode = exitNode;
                    break;
                }
            }
            boolean allowed = entitlement.allowedPriorityNodeIds.contains(nodeId);
            // Example: a PriorityPreference for id "x" under PRIORITY_REGION capability is kept
            // only if "x" appears both in nodes and in allowedPriorityNodeIds. If it is missing
            // from either, the result is AutomaticPreference.
            if (matchingNode != null && allowed) {
                nodePreference2 = nodePreference;
            }
        }
        // While signing in, only the chosen preference is written into the ui state and no job
        // starts. Otherwise, a request made while refreshing is dropped.
        if ((Boolean) this.$signingIn.getValue()) {
            uiState.setValue(OrbitUiState.copy$default((OrbitUiState) uiState.getValue(), false, false, false, null, null, null, null, nodePreference2, null, 7679));
        } else if (!((OrbitUiState) uiState.getValue()).refreshing) {
            // The ui state is copied with its second boolean set to true before the job is
            // launched. NodeSelectionJob receives the narrowed preference and the state holders,
            // and launch uses an empty context and default start on $scope.
            uiState.setValue(OrbitUiState.copy$default((OrbitUiState) uiState.getValue(), false, true, false, null, null, null, null, null, null, 8155));
            NodeSelectionJob nodeSelectionJob = new NodeSelectionJob(nodePreference2, this.$context, uiState, this.$signingIn, this.$connectionIntent, this.$statusState, this.$selectionState, null);
            kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, nodeSelectionJob);
        }
        return Unit.INSTANCE;
    }
}
