/*
 * Resets three caller-owned state holders when invoked: planState receives
 * DemoClientData.demoState, and both visibleState and rememberedState receive Boolean.TRUE; then
 * Unit is returned. The writes go straight into the holders passed to the constructor, so any
 * reader of those same holders sees the new values.
 */
package app.vpn.ui;

import app.account.DemoClientData;
import app.vpn.model.OrbitUiState;

public final class ResetStateAction implements kotlin.jvm.functions.Function0 {
    public final G.e0_2 planState$delegate;
    public final G.e0_2 visibleState$delegate;
    public final G.e0_2 rememberedState$delegate;

    public ResetStateAction(G.e0_2 planState$delegate, G.e0_2 visibleState$delegate, G.e0_2 rememberedState$delegate) {
        this.planState$delegate = planState$delegate;
        this.visibleState$delegate = visibleState$delegate;
        this.rememberedState$delegate = rememberedState$delegate;
    }

    @Override
    public final Object invoke() {
        OrbitUiState demoState = DemoClientData.demoState;
        planState$delegate.setValue(demoState);
        Boolean enabled = Boolean.TRUE;
        visibleState$delegate.setValue(enabled);
        rememberedState$delegate.setValue(enabled);
        return kotlin.Unit.INSTANCE;
    }
}
