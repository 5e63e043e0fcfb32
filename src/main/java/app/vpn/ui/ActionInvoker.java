/*
 * Runs one of two actions chosen by kind. Kind 0 casts target to Context, passes whether F1.a_2.f0
 * gives non-null to G.d_2.K with G.Y_2.i, and returns that result. Any other kind casts target to
 * Function1, hands it AutomaticPreference.INSTANCE and returns Unit.
 */
package app.vpn.ui;

import android.content.Context;

import app.vpn.model.AutomaticPreference;

public final class ActionInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public ActionInvoker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return G.d_2.K(F1.a_2.f0((Context) target) != null, G.Y_2.i);
            default:
                {
                    AutomaticPreference event = AutomaticPreference.INSTANCE;
                    ((kotlin.jvm.functions.Function1) target).invoke(event);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
