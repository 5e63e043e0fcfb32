/*
 * Holds two composable bodies chosen by kind. Kind 0 draws a three-block loading skeleton whose
 * opacity comes from a State inside a payload of type m.G_2. Any other kind draws the payload as a
 * String label. The payload type must match the kind or the cast throws ClassCastException.
 * RouteSection builds this with kind 1 and a String to fill its account surface.
 */
package app.vpn.ui;

import app.vpn.theme.Palette;

public final class PlaceholderOrLabel implements kotlin.jvm.functions.Function2 {
    /**
     * Only 0 is special. Every other value, including 1, takes the label branch.
     */
    public final int kind;
    public final Object payload;

    public PlaceholderOrLabel(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        S.l_2 modifier = S.l_2.a;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    // Loading skeleton: three rounded blocks.
                    G.p_2 composer = (G.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        S.o_2 skeletonModifier = F1.a_2.n(androidx.compose.foundation.layout.b_2.f(modifier, 20),
                                ((Number) ((m.G_2) payload).g.getValue()).floatValue());
                        r.b_2 verticalArrangement = r.j_2.a;
                        r.w_2 columnPolicy = r.u_2.a(S.b_2.p, composer, 0);
                        int columnHash = composer.P;
                        G.p0_2 columnLocals = composer.m();
                        S.o_2 columnModifier = S.a_2.d(composer, skeletonModifier);
                        p0.j_2.c.getClass();
                        p0.n_2 nodeFactory = p0.i_2.b;
                        composer.U();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        G.d_2.R(p0.i_2.e, composer, columnPolicy);
                        G.d_2.R(p0.i_2.d, composer, columnLocals);
                        p0.h_2 setCompositeHash = p0.i_2.f;
                        if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), columnHash)) {
                            A.m_2.j(columnHash, composer, columnHash, setCompositeHash);
                        }
                        G.d_2.R(p0.i_2.c, composer, columnModifier);
                        composer.Q(-565744314);
                        // Row 0 is half width and 68 tall, row 1 is full width and 220 tall, and
                        // row 2 is full width and 68 tall. Each block has an 18 corner value,
                        // cardColor fill and a 14 gap after it, including after the last.
                        for (int row = 0; row < 3; row++) {
                            r.n_2.a(androidx.compose.foundation.a_2.b(a.a_2.m(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(modifier,
                                    row == 0 ? 0.5F : 1.0F), row == 1 ? 220 : 68), v.e_2.a(18)), Palette.cardColor, Z.J_2.a_3), composer,
                                    0);
                            r.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 14));
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    G.p_2 composer = (G.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // A null payload is shown as an empty string, but a payload that is not a
                        // String fails this cast.
                        String s = (String) payload;
                        String text = s == null ? "" : s;
                        long textColor = Palette.cardText;
                        long textSize = a.a_2.H(12);
                        long lineHeight = a.a_2.H(17);
                        // The label uses cardText at size H(12) with H(17) passed as line height,
                        // and b_2.g gets the padding values 14 and 10.
                        C.x0_2.b(text, androidx.compose.foundation.layout.b_2.g(modifier, 14, 10), textColor, textSize, null, null, null, 0L,
                                null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3504, 6, 130032);
                    }
                    return unit;
                }
        }
    }
}
