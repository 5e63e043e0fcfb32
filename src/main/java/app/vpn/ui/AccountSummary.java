/*
 * Draws one of two account panels from an OrbitUiState, chosen by kind. Kind 0 builds a column of
 * four labelled rows: the username, the plan name, the paid-until date and the device binding. Any
 * other kind draws one line of text about how long usage takes to appear. Both branches first run
 * the same skip test on the changed flags, and both return Unit. The column branch calls
 * composer.U(), sets up its node through G.d_2.R, emits the rows and ends with composer.p(true).
 */
package app.vpn.ui;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import app.vpn.model.Entitlement;
import app.vpn.model.OrbitUiState;
import app.vpn.theme.AppTheme;
import app.vpn.widgets.Widgets;

public final class AccountSummary implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: exactly 0 gives the account rows, and every other value gives
     * the usage note.
     */
    public final int kind;
    public final OrbitUiState accountState;

    public AccountSummary(OrbitUiState accountState, int kind) {
        this.kind = kind;
        this.accountState = accountState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        S.l_2 modifier = S.l_2.a;
        OrbitUiState state = accountState;
        switch (this.kind) {
            case 0:
                {
                    G.p_2 composer = (G.p_2) composerArg;
                    // Skips when the low two bits of the changed flags equal 2 and composer.x()
                    // returns true. For example, flags 6 give 6 & 3 = 2, so composer.L() runs and
                    // no row is drawn.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        S.o_2 columnModifier = androidx.compose.foundation.layout.b_2.f(modifier, 18);
                        r.b_2 arrangement = r.j_2.a;
                        r.w_2 measurePolicy = r.u_2.a(S.b_2.p, composer, 0);
                        int keyHash = composer.P;
                        G.p0_2 localMap = composer.m();
                        S.o_2 materialized = S.a_2.d(composer, columnModifier);
                        p0.j_2.c.getClass();
                        p0.n_2 factory = p0.i_2.b;
                        composer.U();
                        // composer.O_3 decides between passing factory to composer.l and calling
                        // composer.d0().
                        if (composer.O_3) {
                            composer.l(factory);
                        } else {
                            composer.d0();
                        }
                        G.d_2.R(p0.i_2.e, composer, measurePolicy);
                        G.d_2.R(p0.i_2.d, composer, localMap);
                        p0.h_2 setKeyHash = p0.i_2.f;
                        // The key hash is written only when O_3 is set or when the value from
                        // composer.G() differs from keyHash.
                        if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), keyHash)) {
                            A.m_2.j(keyHash, composer, keyHash, setKeyHash);
                        }
                        G.d_2.R(p0.i_2.c, composer, materialized);
                        Widgets.infoRow("Account", state.account.username, composer, 6);
                        app.vpn.model.AccountSummary account = state.account;
                        Entitlement entitlement = account.entitlement;
                        Widgets.infoRow("Plan", entitlement.planName, composer, 6);
                        long paidUntil = entitlement.paidUntilEpochSeconds;
                        // Formats in the device's zone and default locale. For example, 0 seconds
                        // in a UTC zone with an English locale gives 1 Jan 1970.
                        String activeUntil = DateTimeFormatter.ofPattern("d MMM yyyy").withZone(ZoneId.systemDefault())
                                .format(Instant.ofEpochSecond(paidUntil));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activeUntil, "format(...)");
                        Widgets.infoRow("Active until", activeUntil, composer, 6);
                        // A bound device named Laptop shows as Bound • Laptop; deviceName is not
                        // read when deviceBound is false.
                        Widgets.infoRow("This device", account.deviceBound ? "Bound \u2022 " + account.deviceName : "Not bound",
                                composer, 6);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    G.p_2 composer = (G.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // With reportingDelayMinutes 15 the text reads: Usage can take up to 15
                        // minutes to appear after a session.
                        String usageNote = "Usage can take up to " + state.usage.reportingDelayMinutes
                                + " minutes to appear after a session.";
                        long noteColor = AppTheme.textSecondary;
                        y0.H_2 bodyStyle = ((C.y0_2) composer.k(C.z0_2.a)).k;
                        C.x0_2.b(usageNote, androidx.compose.foundation.layout.b_2.f(modifier, 16), noteColor, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 432, 0, 65528);
                    }
                    return unit;
                }
        }
    }
}
