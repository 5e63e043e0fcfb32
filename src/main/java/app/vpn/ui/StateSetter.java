/*
 * Writes a value received from a callback into a captured state holder. Kinds 0 and 1 take a
 * String, and any other kind takes a ScreenState. A null argument fails the non-null check and a
 * value of the wrong type throws ClassCastException; in both cases the holder is not set.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

public final class StateSetter implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateSetter(MutableState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                {
                    // Kinds 0 and 1 run identical code.
                    String it = (String) p0;
                    Intrinsics.checkNotNullParameter(it, "it");
                    this.state.setValue(it);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String it = (String) p0;
                    Intrinsics.checkNotNullParameter(it, "it");
                    this.state.setValue(it);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ScreenState it = (ScreenState) p0;
                    Intrinsics.checkNotNullParameter(it, "it");
                    this.state.setValue(it);
                    return Unit.INSTANCE;
                }
        }
    }
}
