/*
 * Captures a connection status, the enabled, checked and loading flags, a toggle function and a
 * modifier for a toggle row. When invoked, it emits widgets.Components.ToggleRowBody with them and
 * the given composer.
 */
package app.vpn.ui;

import app.vpn.model.ConnectionStatus;

public final class ToggleContent implements kotlin.jvm.functions.Function2 {
    public final ConnectionStatus toggleState;
    public final boolean enabled;
    public final boolean checked;
    public final kotlin.jvm.functions.Function0 onToggle;
    public final composeui.Modifier modifier;
    public final boolean loading;
    public final int changed;

    public ToggleContent(ConnectionStatus connectionStatus, boolean enabled, boolean checked, kotlin.jvm.functions.Function0 onToggle, composeui.Modifier modifier, boolean loading, int changed) {
        this.toggleState = connectionStatus;
        this.enabled = enabled;
        this.checked = checked;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.loading = loading;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        runtime.Composer composer = (runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming flags are discarded; the captured changed value with its lowest bit set is
        // passed on.
        widgets.Components.ToggleRowBody(this.toggleState, this.enabled, this.checked, this.onToggle, this.modifier, this.loading, composer, runtime.Composables.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
