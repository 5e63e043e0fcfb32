/*
 * Holds three composable bodies behind kind, and state and extra change type with the kind. Kind 0
 * reads an OrbitUiState and a Function1 callback to build the route-preference header,
 * description, Automatic option and saving note. Kind 1 shows a String message whose opacity comes
 * from a State in extra. Any other kind draws a full-width rounded surface colored by an
 * AccountState, which holds extra as a PlaceholderOrLabel label. A mismatched type fails at the
 * cast for that kind.
 */
package app.vpn.ui;

import androidx.compose.runtime.State;

import app.vpn.components.Components;
import app.vpn.model.AccountState;
import app.vpn.model.OrbitUiState;
import app.vpn.theme.Palette;

public final class RouteSection implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final Object state;
    public final Object extra;

    /**
     * Parameter order is state, kind, extra, which differs from the field order, so callers must
     * pass state first.
     */
    public RouteSection(Object state, int kind, Object extra) {
        this.kind = kind;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                {
                    s.c_2 itemScope = (s.c_2) o;
                    G.p_2 composer = (G.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        Components.SectionHeader("Route preference", composer, 6);
                        long descriptionColor = Palette.secondaryText;
                        C.x0_2.b("Auto is recommended. It balances availability, load, and route quality, then stays on a healthy connection.",
                                androidx.compose.foundation.layout.b_2.i(S.l_2.a, 0.0F, 6, 0.0F, 8, 5), descriptionColor, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 438, 0, 131064);
                        OrbitUiState uiState = (OrbitUiState) this.state;
                        // Checks the type rather than equality, so any AutomaticPreference counts
                        // as selected. The Automatic option is disabled while a preference save
                        // runs.
                        boolean automaticSelected = uiState.preference instanceof app.vpn.model.AutomaticPreference;
                        boolean optionEnabled = !uiState.preferenceSaving;
                        composer.Q(-332852698);
                        kotlin.jvm.functions.Function1 onPreferenceChange = (kotlin.jvm.functions.Function1) this.extra;
                        // The ActionInvoker wrapping the callback is stored in the composer slot.
                        // It is rebuilt only when composer.f reports the callback changed or the
                        // slot still holds G.l_2.a. Otherwise the same onClick instance is reused
                        // across calls.
                        boolean callbackChanged = composer.f(onPreferenceChange);
                        Object remembered = composer.G();
                        if (callbackChanged || remembered == G.l_2.a) {
                            remembered = new ActionInvoker(1, onPreferenceChange);
                            composer.a0(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer.p(false);
                        Components.RouteOption("Automatic", "Best available route for this connection", automaticSelected, optionEnabled, onClick, null, composer, 54, 32);
                        O.a_2 savingNote = ComposableCache.savingRouteNoteLambda;
                        // preferenceSaving is the flag passed with
                        // ComposableCache.savingRouteNoteLambda. The note therefore follows the
                        // same flag that disables the option.
                        androidx.compose.animation.a_2.c(uiState.preferenceSaving, null, null, null, null, savingNote, composer, 196608, 30);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    l.k_2 visibilityScope = (l.k_2) o;
                    G.p_2 composer = (G.p_2) o1;
                    ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    String message = (String) this.state;
                    // A null message becomes an empty string, so the text call never receives
                    // null.
                    String text = message == null ? "" : message;
                    long textColor = Palette.alertText;
                    y0.H_2 textStyle = ((C.y0_2) composer.k(C.z0_2.a)).k;
                    // Opacity is the current float of the State in extra, read on each call. The
                    // text takes its remaining style from the k field of the value read through
                    // C.z0_2.a.
                    C.x0_2.b(text,
                            F1.a_2.n(androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.b(S.l_2.a,
                            1.0F), 10, 0.0F, 2), 0.0F, 0.0F, 0.0F, 18, 7),
                            ((Number) ((State) this.extra).getValue()).floatValue()), textColor, 0L, null, null, null, 0L, null,
                            new J0.i_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65016);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    l.k_2 visibilityScope = (l.k_2) o;
                    G.p_2 composer = (G.p_2) o1;
                    ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    AccountState active = AccountState.ACTIVE;
                    // Only ACTIVE uses cardColor. Every other state, including null, uses the
                    // fixed color constant.
                    long background = (AccountState) this.state == active ? Palette.cardColor : Z.J_2.c(4284166223L);
                    v.d_2 shape = v.e_2.a(12);
                    // The content is PlaceholderOrLabel kind 1, which shows extra as a label, or
                    // an empty string when extra is null.
                    C.s0_2.a(androidx.compose.foundation.layout.c_2.b(S.l_2.a, 1.0F), shape, background, 0L, 0.0F,
                            O.f_2.b(1256679508, new PlaceholderOrLabel(1, (String) this.extra), composer), composer, 12582918, 120);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
