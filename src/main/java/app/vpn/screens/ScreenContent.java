/*
 * One class backs the list and content lambdas of VpnScreens, with kind fixed at construction
 * selecting what each invoke arity builds. The one-argument form fills a lazy list with items,
 * each a new ScreenContent of another kind carrying the same state. The two- and three-argument
 * forms draw those items. data holds an OrbitUiState for every kind except 2, which holds a
 * ConnectionStatus. action is the click handler of the row or button a kind draws.
 */
package app.vpn.screens;

import app.vpn.model.ConnectionStatus;
import app.vpn.model.UsageSummary;
import app.vpn.model.OrbitUiState;
import app.vpn.theme.Palette;
import app.vpn.ui.AccountSummary;
import app.vpn.ui.ComposableCache;
import app.vpn.ui.RouteSection;
import app.vpn.ui.UsageListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The content lambdas of VpnScreens, chosen by kind. As list content (a LazyListScope receiver):
 * 0 the usage screen's items, 1 the account screen's items. As a list item: 3 the usage delay
 * note, 4 the account card, 5 the notice of the last error, 6 the Sign out button. As plain
 * content: 2 the home status badge's text (a ConnectionStatus). 7 and 8 are the account screen's setting rows, reduced
 * motion and diagnostics: the word and a switch showing the setting; a tap on the row turns it.
 */
public final class ScreenContent implements Function1, Function2, Function3 {
    public final int kind;
    public final Object data;
    public final Function0 action;
    public final Function0 onToggleReducedMotion;
    public final Function0 onToggleDiagnostics;

    public ScreenContent(int kind, Object data, Function0 action, Function0 onToggleReducedMotion, Function0 onToggleDiagnostics) {
        this.kind = kind;
        this.data = data;
        this.action = action;
        this.onToggleReducedMotion = onToggleReducedMotion;
        this.onToggleDiagnostics = onToggleDiagnostics;
    }

    @Override
    public Object invoke(Object scopeArg) {
        s.f_2 list = (s.f_2) scopeArg;
        OrbitUiState state = (OrbitUiState) this.data;
        // The error notice item is added first in both lists, so it always sits at the top.
        s.f_2.a(list, new O.a_2(-1419874140, new ScreenContent(5, state, null, null, null), true));
        // Any kind other than 0 reaching this method builds the account list.
        if (this.kind == 0) {
            s.f_2.a(list, ComposableCache.usageNoteLambda);
            UsageSummary usage = state.usage;
            Long quota = usage.quotaBytes;
            // The share of the quota used so far, from 0 to 1.
            float progress = quota == null || quota.longValue() <= 0 ? 0.0F : Math.min(1.0F, (float) usage.usedBytes / quota.longValue());
            s.f_2.a(list, new O.a_2(-1419873000, new UsageListItem(state, quota, progress), true));
            s.f_2.a(list, new O.a_2(-1419872000, new ScreenContent(3, state, null, null, null), true));
        } else {
            s.f_2.a(list, ComposableCache.accountHeaderLambda);
            s.f_2.a(list, new O.a_2(-1419871000, new ScreenContent(4, state, null, null, null), true));
            // Each setting row gets its own toggle as action, and the row's kind picks which flag
            // it reads.
            s.f_2.a(list, new O.a_2(-1419867000, new ScreenContent(7, state, this.onToggleReducedMotion, null, null), true));
            s.f_2.a(list, new O.a_2(-1419866000, new ScreenContent(8, state, this.onToggleDiagnostics, null, null), true));
            // Sign out comes last, after the two setting rows, with the sign-out callback as its
            // action.
            s.f_2.a(list, new O.a_2(-1419870000, new ScreenContent(6, state, this.action, null, null), true));
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // On this path data must be a ConnectionStatus, not the OrbitUiState the other paths
        // expect.
        G.p_2 composer = (G.p_2) composerArg;
        // The status as a word, as the home header names it: CONNECTED gives "Connected".
        String name = ((ConnectionStatus) this.data).name().toLowerCase(java.util.Locale.ROOT).replace('_', ' ');
        C.x0_2.b(Character.toUpperCase(name.charAt(0)) + name.substring(1), androidx.compose.foundation.layout.b_2.g(S.l_2.a, 10, 4), Palette.secondaryText, a.a_2.H(12), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3456, 3072, 122866);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        G.p_2 composer = (G.p_2) composerArg;
        OrbitUiState state = (OrbitUiState) this.data;
        // Any kind not listed, 6 included, draws the Sign out button with action as its click.
        switch (this.kind) {
            case 3:
                // Kind 3 calls AccountSummary with 1 and no surrounding card. Kind 4 below wraps
                // AccountSummary with 0 in a SURFACE-coloured card.
                new AccountSummary(state, 1).invoke(composer, 0);
                break;
            case 4:
                C.s0_2.a(androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.b, 0.0F, 12, 0.0F, 0.0F, 13), v.e_2.a(20), Palette.SURFACE, 0L, 0.0F,
                        O.f_2.b(-1419869000, new AccountSummary(state, 0), composer), composer, 12582918, 120);
                break;
            case 5:
                // The notice is visible exactly while errorMessage is non-null.
                androidx.compose.animation.a_2.b(state.errorMessage != null, null, null, null, null,
                        O.f_2.b(-1419868000, new RouteSection(state.account.entitlement.accountState, 2, state.errorMessage), composer), composer, 196608);
                break;
            case 7:
            case 8:
                boolean reducedMotion = this.kind == 7;
                // Kind 7 reads reducedMotion and kind 8 reads diagnosticsEnabled. The switch only
                // mirrors the flag and the whole row's click runs action, so the setting changes
                // only through that callback.
                boolean on = reducedMotion ? state.reducedMotion : state.diagnosticsEnabled;
                S.o_2 rowModifier = foundation.Clickables.clickable(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.b, 0.0F, 10, 1), true, this.action);
                r.Q_2 rowPolicy = r.P_2.a(r.j_2.d, S.b_2.n, composer, 54);
                int rowHash = composer.P;
                G.p0_2 rowLocals = composer.m();
                S.o_2 rowNodeModifier = S.a_2.d(composer, rowModifier);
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
                C.x0_2.b(reducedMotion ? "Reduced motion" : "Diagnostics", r.S_2.a(1.0F), Palette.TEXT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131064);
                widgets.Components.ToggleSwitch(new controls.ButtonColors(Palette.accent, Palette.buttonText, Palette.DIVIDER, Palette.mutedText), on, on, 0.0F, on, (composeui.Modifier) S.l_2.a, composer, 0);
                composer.p(true);
                break;
            default:
                C.c0_2.a(this.action, androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b, 52), 0.0F, 20, 0.0F, 0.0F, 13), true, v.e_2.a(12),
                        null, null, null, null, null, ComposableCache.signOutButtonLambda, composer, 805306416, 0);
        }
        return Unit.INSTANCE;
    }
}
