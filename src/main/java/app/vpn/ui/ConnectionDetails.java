/*
 * Renders a column of three texts padded on every side: the title, the subtitle and the footnote.
 * The title and footnote use secondaryText, and the title also uses titleFont. The subtitle uses
 * no explicit color, weight D0.B_2.k and a top padding of 5. compact changes only the padding (12
 * or 16) and the subtitle size (17 or 19). All three strings come from fields set once in the
 * constructor.
 */
package app.vpn.ui;

import app.vpn.theme.Palette;

public final class ConnectionDetails implements kotlin.jvm.functions.Function2 {
    public final boolean compact;
    public final String title;
    public final String subtitle;
    public final String footnote;

    public ConnectionDetails(boolean compact, String title, String subtitle, String footnote) {
        this.compact = compact;
        this.title = title;
        this.subtitle = subtitle;
        this.footnote = footnote;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        G.p_2 composer = (G.p_2) o;
        // When bits 0 and 1 of the mask equal 2 and composer.x() is true, only composer.L() runs
        // and nothing is laid out.
        if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            S.l_2 modifier = S.l_2.a;
            boolean compact = this.compact;
            S.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(modifier, compact ? (float) 12 : 16);
            r.b_2 verticalArrangement = r.j_2.a;
            r.w_2 columnPolicy = r.u_2.a(S.b_2.p, composer, 0);
            int columnHash = composer.P;
            G.p0_2 columnLocals = composer.m();
            S.o_2 columnModifier = S.a_2.d(composer, paddedModifier);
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
            long captionColor = Palette.secondaryText;
            D0.t_2 titleFont = Palette.titleFont;
            long titleSize = a.a_2.H(8);
            long titleSpacing = a.a_2.H(13);
            C.x0_2.b(title, null, captionColor, titleSize, null, null, titleFont, 0L, null, null, titleSpacing, 0, false, 0, 0, null, null, composer, 1576320, 6,
                    129970);
            // a.a_2.H turns the plain numbers into text sizes. For example, compact gives H(17)
            // and non-compact gives H(19).
            long subtitleSize = a.a_2.H(compact ? 17 : 19);
            D0.B_2 subtitleWeight = D0.B_2.k;
            S.o_2 subtitleModifier = androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 5, 0.0F, 0.0F, 13);
            // Subtitle and footnote both pass 2 and 1 in the same later argument slots, while the
            // title leaves those slots at 0.
            C.x0_2.b(this.subtitle, subtitleModifier, 0L, subtitleSize, null, subtitleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 196656,
                    3120, 120788);
            long footnoteSize = a.a_2.H(12);
            C.x0_2.b(footnote, null, captionColor, footnoteSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120,
                    120818);
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
