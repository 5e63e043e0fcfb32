/*
 * One class serves two Compose callbacks: the kind given at construction picks the branch, and
 * target holds either a State or a focus requester to match.
 */
package app.vpn.ui;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 4 is the sign-in logo's offset provider: it reads the animated offset (a Dp in target) and
 * returns the packed IntOffset (x 0, y in pixels). Any other kind is the email field's Next action:
 * it moves focus to the password field's requester in target.
 */
public final class IndexedLambda implements Function1 {
    public final int kind;
    public final Object target;

    public IndexedLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 4: {
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) receiver;
                Intrinsics.checkNotNullParameter(density, "$this$offset");
                // The state value's d is scaled by density and rounded, so 8 at density 2.5 gives
                // 20, returned as 20, meaning x 0 and y 20. A negative -16 keeps only its low 32
                // bits, so the high half, and with it x, stays 0.
                float offsetPx = ((K0.e_2) ((State) this.target).getValue()).d * density.getDensity();
                // IntOffset packs x in the high and y in the low 32 bits.
                return Long.valueOf(((long) Math.round(offsetPx)) & 0xFFFFFFFFL);
            }
            default:
                Intrinsics.checkNotNullParameter(receiver, "$this$KeyboardActions");
                ((X.p_2) this.target).requestFocus();
                return Unit.INSTANCE;
        }
    }
}
