/*
 * Supplies the bottom bar's row, each button's click action and each button's label from one
 * class. The row creates an action instance and a label instance per screen, all sharing one
 * screen state. A click writes that state, and every label recolours from it.
 */
package app.vpn.ui;

import androidx.compose.runtime.MutableState;

import app.vpn.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The signed-in scaffold's bottom bar, which switches between the four screens. kind 0 is the bar:
 * a full-width row with one button per ScreenState. kind 1 is a button's action: it hands its
 * screen to the screen state's StateSetter. Any other kind is a button's label: the screen's icon
 * and name, in the accent colour when it is the screen shown.
 */
public final class ScreenBarContent implements Function0, Function2, Function3 {
    /**
     * The behaviour that runs follows from the invoke overload called: no arguments, a composer
     * with flags, or a scope with a composer and flags. kind itself is not read by these methods.
     */
    public final int kind;
    public final MutableState screenState;
    public final ScreenState screen;

    public ScreenBarContent(int kind, MutableState screenState, ScreenState screen) {
        this.kind = kind;
        this.screenState = screenState;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        new StateSetter((G.e0_2) this.screenState, 2).invoke(this.screen);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        G.p_2 composer = (G.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
            return Unit.INSTANCE;
        }
        S.o_2 rowModifier = androidx.compose.foundation.layout.c_2.b(S.l_2.a, 1.0F);
        r.Q_2 rowPolicy = r.P_2.a(r.j_2.d, S.b_2.n, composer, 54);
        int rowHash = composer.P;
        G.p0_2 rowLocals = composer.m();
        S.o_2 rowNodeModifier = S.a_2.d(composer, rowModifier);
        p0.j_2.c.getClass();
        composer.U();
        if (composer.O_3) {
            composer.l(p0.i_2.b);
        } else {
            composer.d0();
        }
        G.d_2.R(p0.i_2.e, composer, rowPolicy);
        G.d_2.R(p0.i_2.d, composer, rowLocals);
        if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), rowHash)) {
            A.m_2.j(rowHash, composer, rowHash, p0.i_2.f);
        }
        G.d_2.R(p0.i_2.c, composer, rowNodeModifier);
        // values() follows declaration order, so the buttons appear as Home, Locations, Usage,
        // Account, and a new ScreenState adds a button by itself.
        ScreenState[] screens = ScreenState.values();
        for (int i = 0; i < screens.length; i++) {
            ScreenState screen = screens[i];
            // The key grows with i, so each pass of the loop uses a different key, closed by
            // composer.p(false) at the end of the pass.
            composer.Q(-1307518122 + i);
            // Each button's action and label are remembered per screen.
            Object onClick = composer.G();
            // A new click action is built and stored with composer.a0 only when composer.G()
            // returns G.l_2.a; otherwise the stored one is reused.
            if (onClick == G.l_2.a) {
                onClick = new ScreenBarContent(1, this.screenState, screen);
                composer.a0(onClick);
            }
            C.c0_2.a((Function0) onClick, S.l_2.a, true, null, null, null, null, null, null, O.f_2.b(-1307518000 + i, new ScreenBarContent(3, this.screenState, screen), composer), composer, 0, 504);
            composer.p(false);
        }
        composer.p(true);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        G.p_2 composer = (G.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.x()) {
            composer.L();
            return Unit.INSTANCE;
        }
        // Enum values compare by identity, so only the button of the screen now shown takes the
        // accent colour. With USAGE shown, Usage is accent and the other three use textMuted, for
        // icon and text alike.
        long color = this.screenState.getValue() == this.screen ? AppTheme.accent : AppTheme.textMuted;
        widgets.Components.IconImage(this.screen.icon, color, composer, 0);
        C.x0_2.b(this.screen.label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
