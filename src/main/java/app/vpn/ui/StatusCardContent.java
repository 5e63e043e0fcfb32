/*
 * Captures the title, subtitle, enabled and highlighted flags, click function and node quality for
 * a status card. When invoked, it emits widgets.Components.StatusCardBody with those values and
 * the given composer.
 */
package app.vpn.ui;

import app.vpn.model.NodeQuality;

public final class StatusCardContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final boolean highlighted;
    public final kotlin.jvm.functions.Function0 onClick;
    public final NodeQuality status;
    public final int changed;
    /**
     * Passed through unchanged as the body's last argument; only changed gets its lowest bit set.
     */
    public final int changedFlags;

    public StatusCardContent(String title, String subtitle, boolean enabled, boolean highlighted, kotlin.jvm.functions.Function0 onClick, NodeQuality nodeQuality, int changed, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.status = nodeQuality;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        runtime.Composer composer = (runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming flags argument is discarded before this call.
        widgets.Components.StatusCardBody(this.title, this.subtitle, this.enabled, this.highlighted, this.onClick, this.status, composer, runtime.Composables.updateChangedFlags(this.changed | 1), this.changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
