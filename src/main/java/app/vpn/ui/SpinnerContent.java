/*
 * Captures the usage state, stroke width and size for a spinner body. When invoked, it emits
 * widgets.Components.SpinnerBody with them and the given composer.
 */
package app.vpn.ui;

import app.vpn.model.OrbitUiState;

public final class SpinnerContent implements kotlin.jvm.functions.Function2 {
    public final OrbitUiState usage;
    public final float strokeWidth;
    public final float size;
    public final int changed;

    public SpinnerContent(OrbitUiState orbitUiState, float strokeWidth, float size, int changed) {
        this.usage = orbitUiState;
        this.strokeWidth = strokeWidth;
        this.size = size;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The incoming flags are discarded; the captured changed value with its lowest bit set is
        // used.
        widgets.Components.SpinnerBody(this.usage, this.strokeWidth, this.size, (runtime.Composer) composerArg, runtime.Composables.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
