/*
 * Holds the arguments of one toggle-switch call so the call can be made again later with whatever
 * composer is supplied. invoke passes every captured field unchanged to
 * widgets.Components.ToggleSwitch and returns Unit.
 */
package app.vpn.ui;

public final class CapturedComposableCall implements kotlin.jvm.functions.Function2 {
    public final controls.ButtonColors colors;
    public final boolean enabled;
    public final boolean checked;
    public final float elevation;
    public final boolean selected;
    public final composeui.Modifier modifier;
    public final int changed;

    public CapturedComposableCall(controls.ButtonColors colors, boolean enabled, boolean checked, float elevation, boolean selected, composeui.Modifier modifier, int changed) {
        this.colors = colors;
        this.enabled = enabled;
        this.checked = checked;
        this.elevation = elevation;
        this.selected = selected;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second invoke argument is never read. The flags handed on are the captured changed
        // value with its lowest bit set, passed through updateChangedFlags.
        widgets.Components.ToggleSwitch(this.colors, this.enabled, this.checked, this.elevation, this.selected, this.modifier, (runtime.Composer) composerArg, runtime.Composables.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
