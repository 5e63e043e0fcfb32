/*
 * Supplies the content lambdas for two buttons, picked by kind, and each call gets a scope, a
 * composer and a flags integer. Kind 0 fills a row with a label; while a captured boolean state is
 * true, a 20-size circular progress indicator and a 10 spacer come before the label. Any other
 * kind is a list item that lays out a filled button with 12-rounded corners. Its click handler is
 * the captured object and its content is ComposableCache.usernameFieldLambda.
 */
package app.vpn.ui;

import kotlin.Unit;
import composable.ComposableBlock;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import lazylist.ItemScope;
import material.Buttons;
import material.ProgressIndicators;
import material.Texts;
import rows.RowContentScope;
import rows.Spacers;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import runtime.UiComposer;
import shapes.RoundedShape;
import shapes.Shapes;
import kotlin.jvm.internal.Intrinsics;
import theme.Palette;
import ui.ModifierRoot;
import ui.UiModifier;

public final class ButtonContent implements Function3 {
    /**
     * Selects the branch in invoke. Kind 0 reads $lambda$0 as a MutableState of Boolean, and every
     * other value reads it as a Function0 click handler. Pairing a kind with the other type throws
     * ClassCastException.
     */
    public final int kind;
    public final Object $lambda$0;

    public ButtonContent(int i, Object obj) {
        this.kind = i;
        this.$lambda$0 = obj;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Object captured = this.$lambda$0;
        ModifierRoot root = ModifierRoot.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    RowContentScope button = (RowContentScope) p0;
                    UiComposer composer = (UiComposer) p1;
                    int intValue = ((Number) p2).intValue();
                    Intrinsics.checkNotNullParameter(button, "$this$Button");
                    // The body is skipped only when bits 0x11 of the flags equal 16 and the
                    // composer reports it can skip. Flags of 16 skip, while 17 (17 & 0x11 = 17) or
                    // 0 draw again.
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The indicator and spacer appear only some of the time, so they get their
                        // own replace group, closed by the endGroup below. The text after it keeps
                        // the same position whether or not they were emitted.
                        composer.startReplaceGroup(1829625866);
                        State signingIn = (MutableState) captured;
                        if ((Boolean) signingIn.getValue()) {
                            ProgressIndicators.circular(androidx.compose.foundation.layout.c_2.g(root, 20), Palette.buttonText, 2, 0L, 0, composer, 438);
                            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.j(10));
                        }
                        composer.endGroup(false);
                        // Reads the same state again to pick the label: true gives "Signing in…"
                        // beside the indicator, and false gives "Continue".
                        Texts.text(((Boolean) signingIn.getValue()).booleanValue() ? "Signing in\u2026" : "Continue", null, 0L,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            default:
                {
                    ItemScope item = (ItemScope) p0;
                    UiComposer composer = (UiComposer) p1;
                    int intValue = ((Number) p2).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiModifier modifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(root,
                                1.0F), 52);
                        RoundedShape shape = Shapes.rounded(12);
                        ComposableBlock usernameField = ComposableCache.usernameFieldLambda;
                        // The captured object is cast to Function0 and becomes the click action.
                        // The modifier comes from the two layout helpers called with 1.0F and 52.
                        Buttons.filled((Function0) captured, modifier, false, shape, null, null, null, null, null, usernameField, composer, 805306416);
                    }
                    return unit;
                }
        }
    }
}
