/*
 * Captures the title, text, label, modifier and enabled flag for a labeled text block. When
 * invoked, it emits widgets.Components.LabeledText with those values, passing both flag words on.
 */
package app.vpn.ui;

public final class TextContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String text;
    public final String label;
    public final composeui.Modifier modifier;
    public final boolean enabled;
    public final int changed;
    public final int flags;

    public TextContent(String title, String text, String label, composeui.Modifier modifier, boolean enabled, int changed, int flags) {
        this.title = title;
        this.text = text;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        runtime.Composer composer = (runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming flags are discarded. changed is sent with its lowest bit set, and flags is
        // passed unchanged.
        widgets.Components.LabeledText(this.title, this.text, this.label, this.modifier, this.enabled, composer, runtime.Composables.updateChangedFlags(this.changed | 1), this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
