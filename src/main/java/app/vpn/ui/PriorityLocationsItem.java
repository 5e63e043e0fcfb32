/*
 * Draws one full-width list row with 8 top padding. It holds the heading "Priority locations" in
 * titleFont and a status word beside it. The status word is "Enabled" in accent when enabled is
 * true, and "Auto plan" in mutedText otherwise.
 */
package app.vpn.ui;

import app.vpn.theme.Palette;

public final class PriorityLocationsItem implements kotlin.jvm.functions.Function3 {
    /**
     * Chooses only the status text and its color; nothing in this row reacts to it otherwise.
     */
    public final boolean enabled;

    public PriorityLocationsItem(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        s.c_2 itemScope = (s.c_2) o;
        G.p_2 composer = (G.p_2) o1;
        int changed = ((Number) o2).intValue();
        // Fails at once if the item scope is null, before anything is laid out.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // When the masked bits equal 16 and composer.x() is true, only composer.L() runs.
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            S.o_2 rowModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.b(S.l_2.a, 1.0F),
                    0.0F, 8, 0.0F, 0.0F, 13);
            r.Q_2 rowPolicy = r.P_2.a(r.j_2.d, S.b_2.n, composer, 54);
            int rowHash = composer.P;
            G.p0_2 rowLocals = composer.m();
            S.o_2 rowNodeModifier = S.a_2.d(composer, rowModifier);
            p0.j_2.c.getClass();
            p0.n_2 nodeFactory = p0.i_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            G.d_2.R(p0.i_2.e, composer, rowPolicy);
            G.d_2.R(p0.i_2.d, composer, rowLocals);
            p0.h_2 setCompositeHash = p0.i_2.f;
            if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), rowHash)) {
                A.m_2.j(rowHash, composer, rowHash, setCompositeHash);
            }
            G.d_2.R(p0.i_2.c, composer, rowNodeModifier);
            D0.t_2 titleFont = Palette.titleFont;
            C.x0_2.b("Priority locations", null, 0L, a.a_2.H(10), null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 1575942, 0, 130998);
            boolean enabled = this.enabled;
            C.x0_2.b(enabled ? "Enabled" : "Auto plan", null, enabled ? Palette.accent : Palette.mutedText, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
