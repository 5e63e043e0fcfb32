/*
 * Handles a text-field action by moving focus and then hiding the soft keyboard. Kind 0 accepts an
 * ActionEvent, which it ignores. Any other kind accepts a keyboard-actions scope, which must be
 * non-null. Both kinds then run the same two steps.
 */
package app.vpn.ui;

import kotlin.Unit;
import events.ActionEvent;
import focus.FocusController;
import kotlin.jvm.functions.Function1;
import keyboard.KeyboardScope;
import platform.DelegatingKeyboardController;
import platform.KeyboardController;
import kotlin.jvm.internal.Intrinsics;

public final class FocusClickAction implements Function1 {
    public final int kind;
    public final FocusController $focusManager;
    public final KeyboardController $onDone;

    public FocusClickAction(FocusController focusManager, KeyboardController onDone, int i) {
        this.kind = i;
        this.$focusManager = focusManager;
        this.$onDone = onDone;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                {
                    ActionEvent event = (ActionEvent) p0;
                    ((androidx.compose.ui.focus.b_2) this.$focusManager).a(8, true, true);
                    KeyboardController keyboardController = this.$onDone;
                    // A null keyboard controller is allowed and only skips the hide step; focus
                    // still moves.
                    if (keyboardController != null) {
                        ((DelegatingKeyboardController) keyboardController).hide();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter((KeyboardScope) p0, "$this$KeyboardActions");
                    ((androidx.compose.ui.focus.b_2) this.$focusManager).a(8, true, true);
                    KeyboardController keyboardController = this.$onDone;
                    if (keyboardController != null) {
                        ((DelegatingKeyboardController) keyboardController).hide();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
