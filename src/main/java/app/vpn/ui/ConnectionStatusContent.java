/*
 * Captures the UI state, traffic stats, enabled flag, elevation and click function for a
 * connection-status body. When invoked with a composer, it emits
 * widgets.Components.ConnectionStatusBody with those values. All fields are final, so every
 * invocation renders the same captured arguments.
 */
package app.vpn.ui;

import app.vpn.TrafficStats;
import app.vpn.model.OrbitUiState;

public final class ConnectionStatusContent implements kotlin.jvm.functions.Function2 {
    public final OrbitUiState state;
    public final TrafficStats stats;
    public final boolean enabled;
    public final float elevation;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    public ConnectionStatusContent(OrbitUiState orbitUiState, TrafficStats trafficStats, boolean enabled, float elevation, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.state = orbitUiState;
        this.stats = trafficStats;
        this.enabled = enabled;
        this.elevation = elevation;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The incoming flags are read and then discarded. Only the captured changed value, with
        // its lowest bit set, reaches the body.
        widgets.Components.ConnectionStatusBody(this.state, this.stats, this.enabled, this.elevation, this.onClick, (runtime.Composer) composerArg, runtime.Composables.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
