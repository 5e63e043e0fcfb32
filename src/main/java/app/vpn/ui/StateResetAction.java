/*
 * Edits the shared OrbitUiState held in uiState when invoked, choosing the edit by kind, and
 * returns Unit as its Function0 result.
 */
package app.vpn.ui;

import androidx.compose.runtime.MutableState;

import app.vpn.model.ConnectionStatus;
import app.vpn.model.ConnectionSummary;
import app.vpn.model.OrbitUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 1 puts the connection back to DISCONNECTED (a connect that failed or was refused). kind 2
 * turns reduced motion on or off and any other kind the diagnostics setting; copy$default keeps
 * those two, so they are rebuilt here.
 */
public final class StateResetAction implements Function0 {
    public final MutableState uiState;
    public final int kind;

    public StateResetAction(MutableState uiState, int kind) {
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The value is read at call time, so each edit starts from the latest state rather than
        // from the state when this action was made.
        OrbitUiState state = (OrbitUiState) this.uiState.getValue();
        switch (this.kind) {
            case 1:
                // Only the connection's status becomes DISCONNECTED; the summary is copied from
                // the current one.
                this.uiState.setValue(OrbitUiState.copy$default(state, false, false, false, null, null, null, null, null, ConnectionSummary.copy$default(state.connection, ConnectionStatus.DISCONNECTED, null), 1023));
                break;
            case 2:
                // Every field is passed in constructor order with only reducedMotion flipped. A
                // field added to OrbitUiState must be added here and in the default branch too.
                this.uiState.setValue(new OrbitUiState(state.loading, state.refreshing, state.preferenceSaving, state.offline, state.staleConfig, state.errorMessage, state.account, state.usage, state.nodes, state.preference, state.connection, !state.reducedMotion, state.diagnosticsEnabled));
                break;
            default:
                this.uiState.setValue(new OrbitUiState(state.loading, state.refreshing, state.preferenceSaving, state.offline, state.staleConfig, state.errorMessage, state.account, state.usage, state.nodes, state.preference, state.connection, state.reducedMotion, !state.diagnosticsEnabled));
                break;
        }
        return Unit.INSTANCE;
    }
}
