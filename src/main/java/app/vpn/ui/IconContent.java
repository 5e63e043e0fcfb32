/*
 * Captures an icon kind and a packed color value. When invoked, it emits
 * widgets.Components.IconImage with them and the given composer.
 */
package app.vpn.ui;

public final class IconContent implements kotlin.jvm.functions.Function2 {
    public final IconKind status;
    public final long color;
    public final int changedFlags;

    public IconContent(IconKind iconKind, long color, int changedFlags) {
        this.status = iconKind;
        this.color = color;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The incoming flags argument is discarded. The captured flags, with their lowest bit set,
        // are used instead.
        widgets.Components.IconImage(this.status, this.color, (runtime.Composer) composerArg, runtime.Composables.updateChangedFlags(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
