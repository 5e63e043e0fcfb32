/*
 * Composable pieces for the home, locations and metrics views. Several entry points pass their
 * arguments unchanged to widgets.Components or VpnScreens, so their look is defined there. The
 * rest lay out columns and rows themselves, reading only their arguments. StatusHeader derives its
 * headline from the ConnectionStatus constant's name and picks its second line from the connection
 * summary.
 */
package app.vpn.components;

import app.vpn.model.ConnectionStatus;
import app.vpn.model.OrbitUiState;
import app.vpn.theme.Palette;
import app.vpn.ui.RouteSection;

import kotlin.jvm.functions.Function0;

/**
 * The home and locations widgets. ConnectButton, InfoCard, ConnectionVisual, SectionHeader and
 * formatBytes are the same things as widgets.Components' ToggleRowBody, LabeledText, SpinnerBody,
 * SectionHeader and formatBytes, and call them.
 */
public final class Components {
    private Components() {
    }

    public static String formatBytes(long bytes) {
        // widgets.Components is a separate class reached by its full name. A bare Components here
        // would resolve to this class and call this same method again.
        return widgets.Components.formatBytes(bytes);
    }

    /** A transfer rate: the bytes of one second and "/s", e.g. 1536 gives "1.5 KB/s". */
    public static String formatRate(long bytesPerSecond) {
        // The rate goes through the same formatter as byte totals, so its units and rounding
        // always match formatBytes.
        return widgets.Components.formatBytes(bytesPerSecond) + "/s";
    }

    public static void SectionHeader(String title, G.p_2 composer, int changed) {
        // Delegates to VpnScreens.SectionHeader, so both share one title style; changed is handed
        // on unaltered.
        app.vpn.screens.VpnScreens.SectionHeader(title, composer, changed);
    }

    public static void ConnectButton(ConnectionStatus status, boolean needsSignIn, boolean actionEnabled, Function0 onClick, S.o_2 modifier, boolean compact, G.p_2 composer, int changed) {
        // Arguments keep their order one for one; ToggleRowBody alone decides how needsSignIn and
        // actionEnabled affect the button.
        widgets.Components.ToggleRowBody(status, needsSignIn, actionEnabled, onClick, modifier, compact, composer, changed);
    }

    public static void InfoCard(String title, String value, String footnote, S.o_2 modifier, boolean compact, G.p_2 composer, int changed, int defaults) {
        widgets.Components.LabeledText(title, value, footnote, modifier, compact, composer, changed, defaults);
    }

    public static void ConnectionVisual(OrbitUiState state, float alpha, float height, G.p_2 composer, int changed) {
        widgets.Components.SpinnerBody(state, alpha, height, composer, changed);
    }

    /**
     * The top of the home screen: the connection's status as a word ("Disconnected", "Connecting",
     * "Trying next route" ...), under it the attempt's label or, once connected, the exit's region;
     * then the account banner while there is an error message.
     */
    public static void StatusHeader(OrbitUiState state, S.o_2 modifier, G.p_2 composer, int changed) {
        composer.Q(-1763401139);
        r.w_2 columnPolicy = r.u_2.a(S.b_2.q, composer, 48);
        int columnHash = composer.P;
        G.p0_2 columnLocals = composer.m();
        S.o_2 columnModifier = S.a_2.d(composer, androidx.compose.foundation.layout.c_2.b(modifier, 1.0F));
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
        if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), columnHash)) {
            A.m_2.j(columnHash, composer, columnHash, p0.i_2.f);
        }
        G.d_2.R(p0.i_2.c, composer, columnModifier);
        ConnectionStatus status = state.connection.status;
        String name = status.name().toLowerCase(java.util.Locale.ROOT).replace('_', ' ');
        // Only the first letter is raised again, giving "Trying next route". Enum constant names
        // are never empty, so charAt(0) cannot fail.
        String word = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        C.x0_2.b(word, null, Palette.TEXT, a.a_2.H(26), null, null, Palette.titleFont, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 130994);
        String detail = state.connection.attemptLabel;
        // An attempt label always wins, and the exit's region is used only when connected with a
        // known node. Otherwise detail stays null and the second line is left out.
        if (detail == null && status == ConnectionStatus.CONNECTED && state.connection.node != null) {
            detail = state.connection.node.region;
        }
        composer.Q(-1763399000);
        if (detail != null) {
            C.x0_2.b(detail, androidx.compose.foundation.layout.b_2.i(S.l_2.a, 0.0F, 4, 0.0F, 0.0F, 13), Palette.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 432, 0, 131064);
        }
        composer.p(false);
        // While connected, the default network's status as the root's network callback sets it.
        composer.Q(-1763398500);
        // This line appears only in CONNECTED; state.offline picks both the word and its colour,
        // the warning colour when offline.
        if (status == ConnectionStatus.CONNECTED) {
            C.x0_2.b(state.offline ? "Offline" : "Online", androidx.compose.foundation.layout.b_2.i(S.l_2.a, 0.0F, 4, 0.0F, 0.0F, 13), state.offline ? Palette.WARNING : Palette.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 432, 0, 131064);
        }
        composer.p(false);
        String message = state.errorMessage;
        // The banner shows exactly while errorMessage is non-null. Its content is built from the
        // account state and that same message.
        androidx.compose.animation.a_2.b(message != null, androidx.compose.foundation.layout.b_2.i(S.l_2.a, 0.0F, 12, 0.0F, 0.0F, 13), null, null, null,
                O.f_2.b(-1763398000, new RouteSection(state.account.entitlement.accountState, 2, message), composer), composer, 196608);
        composer.p(true);
        composer.p(false);
    }

    /** A route option row: a dot lit when selected, the title and the description; a tap chooses it. */
    public static void RouteOption(String title, String description, boolean selected, boolean enabled, Function0 onClick, S.o_2 modifier, G.p_2 composer, int changed, int defaults) {
        composer.Q(1925307585);
        // A null modifier is replaced by S.l_2.a before being wrapped, so callers may pass null;
        // enabled and onClick go to clickable together.
        S.o_2 rowModifier = foundation.Clickables.clickable(androidx.compose.foundation.layout.c_2.b(modifier == null ? S.l_2.a : modifier, 1.0F), enabled, onClick);
        C.s0_2.a(rowModifier, v.e_2.a(16), Palette.cardColor, 0L, 0.0F,
                O.f_2.b(1925308000, new app.vpn.ui.LockedCardContent(selected, null, true, title, description), composer), composer, 12582912, 120);
        composer.p(false);
    }

    /** One figure of the metrics strip: the value over its label, centred. */
    public static void MetricCell(String label, String value, S.o_2 modifier, G.p_2 composer, int changed) {
        composer.Q(-1164937209);
        r.w_2 columnPolicy = r.u_2.a(S.b_2.q, composer, 48);
        int columnHash = composer.P;
        G.p0_2 columnLocals = composer.m();
        S.o_2 columnModifier = S.a_2.d(composer, modifier);
        composer.U();
        if (composer.O_3) {
            composer.l(p0.i_2.b);
        } else {
            composer.d0();
        }
        G.d_2.R(p0.i_2.e, composer, columnPolicy);
        G.d_2.R(p0.i_2.d, composer, columnLocals);
        if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), columnHash)) {
            A.m_2.j(columnHash, composer, columnHash, p0.i_2.f);
        }
        G.d_2.R(p0.i_2.c, composer, columnModifier);
        C.x0_2.b(value, null, Palette.TEXT, a.a_2.H(15), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122874);
        C.x0_2.b(label, null, Palette.mutedText, a.a_2.H(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        composer.p(true);
        composer.p(false);
    }

    /** The thin upright line between two metric cells. */
    public static void MetricDivider(int changed, G.p_2 composer) {
        composer.Q(-1310227713);
        r.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.j(S.l_2.a, 1), 28),
                Z.t_2.b(0.2F, Palette.mutedText), Z.J_2.a_3), composer, 0);
        composer.p(false);
    }
}
