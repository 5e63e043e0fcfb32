/*
 * Draws the status line inside an animated-visibility block. It shows the current error text when
 * there is one, and otherwise a fallback chosen by whether a service endpoint is configured. The
 * flag and the message holder are both captured at construction. The holder is read on every
 * invocation, so each run picks up its current value.
 */
package app.vpn.ui;

import animation.VisibilityScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import material.TextStyleLocals;
import material.TextStyles;
import material.Texts;
import androidx.compose.runtime.MutableState;
import runtime.UiComposer;
import styles.Style;
import kotlin.jvm.internal.Intrinsics;
import theme.Palette;
import ui.ModifierRoot;

public final class EndpointStatusContent implements Function3 {
    public final boolean $endpointConfigured;
    public final MutableState $errorMessage;

    public EndpointStatusContent(boolean endpointConfigured, MutableState errorMessage) {
        this.$endpointConfigured = endpointConfigured;
        this.$errorMessage = errorMessage;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        VisibilityScope animatedVisibility = (VisibilityScope) p0;
        UiComposer composer = (UiComposer) p1;
        ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(animatedVisibility, "$this$AnimatedVisibility");
        String str = (String) this.$errorMessage.getValue();
        // A non-null status is shown as it is. When the status is null, endpointConfigured picks
        // which of the two fallback messages appears.
        if (str == null) {
            if (this.$endpointConfigured) {
                str = "Checking your account\u2026";
            } else {
                str = "No service endpoint is bundled in this preview.";
            }
        }
        long textColor = Palette.statusText;
        // The style comes from the text-style composition local at this point in the tree, so it
        // follows whatever styles an enclosing scope provides.
        Style style = ((TextStyles) composer.consume(TextStyleLocals.LOCAL)).small;
        Texts.text(str, androidx.compose.foundation.layout.b_2.i(ModifierRoot.INSTANCE, 0.0F, 12, 0.0F, 0.0F, 13), textColor, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 432, 0, 65528);
        return Unit.INSTANCE;
    }
}
