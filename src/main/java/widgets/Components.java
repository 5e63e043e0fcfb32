/*
 * Formats sizes and country names and draws the home screen's widgets from OrbitUiState and
 * ConnectionStatus. Each restartable body has the same shape: open a restart group, emit its
 * content through a lambda object that captures what it needs, then give the returned scope a
 * block holding the call's own arguments. That block lets the body run again by itself. SELECTING,
 * CONNECTING and TRYING_NEXT_ROUTE are treated as one in-progress state throughout. drawLine and
 * drawArc place strokes on an icon grid scaled by cell.
 */
package widgets;

import java.util.Locale;

import app.vpn.TrafficStats;
import app.vpn.model.ConnectionStatus;
import app.vpn.model.NodeQuality;
import app.vpn.model.OrbitUiState;
import app.vpn.screens.VpnScreens;
import app.vpn.theme.Palette;
import app.vpn.ui.ConnectedContent;
import app.vpn.ui.ConnectionDetails;
import app.vpn.ui.ConnectionStatusContent;
import app.vpn.ui.IconContent;
import app.vpn.ui.IconKind;
import app.vpn.ui.LockedCardContent;
import app.vpn.ui.SpinnerContent;
import app.vpn.ui.StatusCardContent;
import app.vpn.ui.TextContent;
import app.vpn.ui.ToggleContent;
import app.vpn.ui.CapturedComposableCall;
import app.vpn.ui.StatusIconDrawer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The widget composables. app.vpn.components.Components names several of them a second time
 * (ConnectButton, InfoCard, ConnectionVisual) and VpnScreens.HomeScreen is ConnectionStatusBody;
 * those names call the bodies here.
 */
public final class Components {
    /**
     * Unit names above bytes, indexed from 0 for KB. The loop stops at the last entry, so TB is
     * the largest unit.
     */
    private static final String[] UNITS = {"KB", "MB", "GB", "TB"};

    private Components() {
    }

    /**
     * Binary units: below 1024 the bytes themselves, then KB, MB, GB and TB with one decimal below
     * 10 and none above. For example, 1536 gives "1.5 KB" and 15 × 2^30 gives "15 GB".
     */
    public static String formatBytes(long bytes) {
        // Negative counts also take this branch; -5, for example, gives "-5 B".
        if (bytes < 1024) {
            return bytes + " B";
        }
        double value = bytes;
        // unit starts at -1 so the first division lands on 0, which is KB.
        int unit = -1;
        // For example, 1048576 is divided twice, to 1024 and then to 1.0, and prints "1.0 MB". At
        // TB the loop stops even above 1024, so 2^50 bytes give "1024 TB".
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // The format is picked from the unrounded value, so 10239 bytes, about 9.999 KB, print as
        // "10.0 KB". Locale.US keeps the decimal mark a dot whatever the device locale.
        return String.format(Locale.US, value < 10 ? "%.1f %s" : "%.0f %s", value, UNITS[unit]);
    }

    /** The English name of a two-letter country code, e.g. "JP" gives "Japan". */
    public static String displayName(String countryCode) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        // An empty language with the code as region gives a locale that names only the country.
        // Locale turns the code into upper case, so "jp" also gives "Japan", and a code with no
        // known name comes back as given.
        return new Locale("", countryCode).getDisplayCountry(Locale.ENGLISH);
    }

    public static void SectionHeader(String title, runtime.Composer composer, int changed) {
        // Casts the composer to G.p_2 and hands the call on to VpnScreens.SectionHeader unchanged.
        VpnScreens.SectionHeader(title, (G.p_2) composer, changed);
    }

    /** A node's quality label in its colour: Good in the accent, Fair warning, Poor alert, Checking muted. */
    public static void StatusInfoLine(NodeQuality quality, runtime.Composer composer, int changed) {
        composer.startGroup(-1409271547);
        // Any quality other than the three named ones falls through to MUTED.
        long color = quality == NodeQuality.GOOD ? Palette.ACCENT : quality == NodeQuality.FAIR ? Palette.WARNING : quality == NodeQuality.POOR ? Palette.alertText : Palette.MUTED;
        C.x0_2.b(quality.label, null, color, a.a_2.H(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        composer.endGroup(false);
    }

    /** One location: a clickable card whose body is LockedCardContent. */
    public static void LocationRow(String title, String subtitle, boolean selected, boolean priorityActive, Function0 onClick, NodeQuality quality, runtime.Composer composer, int changed, int defaults) {
        // Passes every argument straight through, so LocationRow and StatusCardBody draw the same
        // card.
        StatusCardBody(title, subtitle, selected, priorityActive, onClick, quality, composer, changed, defaults);
    }

    /**
     * The row's card. A location whose priority is active shows its quality; any other shows
     * "Locked". The dot is lit on the selected location. The card stays clickable, so a pick on a
     * locked location reaches the handler, which keeps automatic.
     */
    public static void StatusCardBody(String title, String subtitle, boolean selected, boolean priorityActive, Function0 onClick, NodeQuality quality, runtime.Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-1240567315);
        S.o_2 modifier = foundation.Clickables.clickable(androidx.compose.foundation.layout.c_2.b(S.l_2.a, 1.0F), true, onClick);
        // When priority is not active, the card body gets null for the quality. The restart block
        // below still keeps the real quality, so a rerun applies this rule again.
        C.s0_2.a(modifier, v.e_2.a(16), Palette.cardColor, 0L, 0.0F,
                O.f_2.b(-1630126902, new LockedCardContent(selected, priorityActive ? quality : null, priorityActive, title, subtitle), composer), composer, 12582912, 120);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusCardContent(title, subtitle, selected, priorityActive, onClick, quality, changed, defaults));
        }
    }

    /** A card with a title, a large value and a footnote (ConnectionDetails is its body). */
    public static void LabeledText(String title, String value, String footnote, S.o_2 modifier, boolean compact, runtime.Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(1817335171);
        // The modifier comes from the caller, unlike the location card, which always fills the
        // width; compact and the three strings go to ConnectionDetails.
        C.s0_2.a(modifier, v.e_2.a(18), Palette.cardColor, 0L, 0.0F,
                O.f_2.b(-301839862, new ConnectionDetails(compact, title, value, footnote), composer), composer, 12582912, 120);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextContent(title, value, footnote, (composeui.Modifier) modifier, compact, changed, defaults));
        }
    }

    /**
     * The connect button. While the account may not connect (needsSignIn) it is the "Sign in" text
     * button, which leads back to sign-in through the same action. Otherwise its word follows the
     * status; it is usable only when actionEnabled.
     */
    public static void ToggleRowBody(ConnectionStatus status, boolean needsSignIn, boolean actionEnabled, Function0 onClick, S.o_2 modifier, boolean compact, runtime.Composer composer, int changed) {
        composer = composer.startRestartGroup(-1066232001);
        // compact picks a height of 52 rather than 58, applied after the full-width step.
        S.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), compact ? 52 : 58);
        if (needsSignIn) {
            composer.startGroup(-1066231000);
            // The sign-in button uses the stored ComposableCache.signInButtonLambda instead of a
            // new lambda. It gets null where the status button gets v.e_2.a(16).
            C.c0_2.a(onClick, buttonModifier, actionEnabled, null, null, null, null, null, null, app.vpn.ui.ComposableCache.signInButtonLambda, composer, 805306368, 0);
            composer.endGroup(false);
        } else {
            composer.startGroup(-1066230000);
            // ButtonLabel is made each pass with the current status, so the word and spinner
            // follow status changes.
            C.c0_2.a(onClick, buttonModifier, actionEnabled, v.e_2.a(16), null, null, null, null, null, O.f_2.b(-1893614580, new ButtonLabel(status), composer), composer, 805306368, 0);
            composer.endGroup(false);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleContent(status, needsSignIn, actionEnabled, onClick, (composeui.Modifier) modifier, compact, changed));
        }
    }

    /** The connect button's label: a spinner while the tunnel is on its way, and the word. */
    static final class ButtonLabel implements kotlin.jvm.functions.Function3 {
        final ConnectionStatus status;

        ButtonLabel(ConnectionStatus status) {
            this.status = status;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changed) {
            runtime.Composer composer = (runtime.Composer) composerArg;
            ConnectionStatus status = this.status;
            // For example, TRYING_NEXT_ROUTE gives the spinner and "Connecting…", and
            // DISCONNECTING gives "Disconnect", since only DISCONNECTED maps to "Connect".
            boolean busy = status == ConnectionStatus.SELECTING || status == ConnectionStatus.CONNECTING || status == ConnectionStatus.TRYING_NEXT_ROUTE;
            composer.startGroup(-1893613000);
            if (busy) {
                C.a0_2.a(androidx.compose.foundation.layout.c_2.g(S.l_2.a, 18), Palette.buttonText, 2, 0L, 0, composer, 438);
            }
            composer.endGroup(false);
            String word = busy ? "Connecting\u2026" : status == ConnectionStatus.DISCONNECTED ? "Connect" : "Disconnect";
            // The word's first offset is 10 only when the spinner is drawn before it, and 0
            // otherwise.
            C.x0_2.b(word, androidx.compose.foundation.layout.b_2.i(S.l_2.a, busy ? 10 : 0, 0.0F, 0.0F, 0.0F, 14), Palette.buttonText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The connection orb: the indicator for the state's status, in a full-width box of the given height. */
    public static void SpinnerBody(OrbitUiState state, float alpha, float height, runtime.Composer composer, int changed) {
        composer = composer.startRestartGroup(-583196785);
        ConnectionStatus status = state.connection.status;
        // SELECTING, CONNECTING and TRYING_NEXT_ROUTE are all the orb's CONNECTING.
        app.vpn.ui.ConnectionState mode = status == ConnectionStatus.DISCONNECTED ? app.vpn.ui.ConnectionState.DISCONNECTED
                : status == ConnectionStatus.CONNECTED ? app.vpn.ui.ConnectionState.CONNECTED
                : status == ConnectionStatus.DISCONNECTING ? app.vpn.ui.ConnectionState.DISCONNECTING : app.vpn.ui.ConnectionState.CONNECTING;
        S.o_2 modifier = F1.a_2.n(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(S.l_2.a, 1.0F), height), alpha);
        // The state's reducedMotion goes straight to the indicator; this body runs no animation of
        // its own.
        app.compose.IndicatorKt.indicator(mode, state.reducedMotion, modifier, (G.p_2) composer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SpinnerContent(state, alpha, height, changed));
        }
    }

    /**
     * The home screen body (VpnScreens.HomeScreen). The metrics fade in once connected; the button
     * is held (restricted) while the tunnel is between states, when a tap does nothing, and, while
     * disconnected, when the account may not connect (expired, suspended, revoked or out of data).
     */
    public static void ConnectionStatusBody(OrbitUiState state, TrafficStats stats, boolean needsSignIn, float alpha, Function0 onClick, runtime.Composer composer, int changed) {
        composer = composer.startRestartGroup(1052838372);
        ConnectionStatus status = state.connection.status;
        boolean connected = status == ConnectionStatus.CONNECTED;
        app.vpn.model.AccountState standing = state.account.entitlement.accountState;
        // Worked cases: DISCONNECTED with EXPIRING_SOON is not restricted, but DISCONNECTED with
        // any standing other than ACTIVE or EXPIRING_SOON is. CONNECTING is restricted whatever
        // the standing, and CONNECTED never is.
        boolean restricted = !connected && (status != ConnectionStatus.DISCONNECTED
                || standing != app.vpn.model.AccountState.ACTIVE && standing != app.vpn.model.AccountState.EXPIRING_SOON);
        // Not compact: the signed-in scaffold has no top bar over the home screen for the header to clear.
        layout.Layouts.boxWithConstraints(androidx.compose.foundation.layout.c_2.b,
                O.f_2.b(-1466716404, new ConnectedContent(false, state, connected, alpha, needsSignIn, restricted, onClick, stats), composer), composer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConnectionStatusContent(state, stats, needsSignIn, alpha, onClick, changed));
        }
    }

    /** A 24 square icon of the given kind, drawn by StatusIconDrawer. */
    public static void IconImage(IconKind kind, long color, runtime.Composer composer, int changed) {
        composer = composer.startRestartGroup(-1981623402);
        // A new StatusIconDrawer is made each pass from kind and color.
        e1.r_2.a(androidx.compose.foundation.layout.c_2.g(S.l_2.a, 24), new StatusIconDrawer(kind, color), composer, 48);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconContent(kind, color, changed));
        }
    }

    /**
     * A switch: a rounded track in the colours' container colour (their disabled one when not
     * enabled) holding a round thumb, moved to the end when checked.
     */
    public static void ToggleSwitch(controls.ButtonColors colors, boolean enabled, boolean checked, float elevation, boolean selected, composeui.Modifier modifier, runtime.Composer composer, int changed) {
        composer = composer.startRestartGroup(1349410672);
        long track = enabled ? colors.a : colors.c;
        S.o_2 trackModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.c_2.c(modifier, 28), 48);
        // selected picks ACCENT for the thumb and TEXT otherwise; checked only changes where the
        // thumb sits.
        C.s0_2.a(trackModifier, v.e_2.a(14), track, 0L, elevation,
                O.f_2.b(1349411000, new SwitchThumb(checked, selected ? Palette.ACCENT : Palette.TEXT), composer), composer, 12582912, 120);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CapturedComposableCall(colors, enabled, checked, elevation, selected, modifier, changed));
        }
    }

    /** The switch's thumb: a 20 round box, 24 further along when checked. */
    static final class SwitchThumb implements kotlin.jvm.functions.Function2 {
        final boolean checked;
        final long color;

        SwitchThumb(boolean checked, long color) {
            this.checked = checked;
            this.color = color;
        }

        @Override
        public Object invoke(Object composerArg, Object changed) {
            runtime.Composer composer = (runtime.Composer) composerArg;
            // checked picks 24 and unchecked 4 for the thumb's first offset, so the thumb moves 20
            // between the two states; the second offset is 4 either way.
            S.o_2 thumb = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.g(S.l_2.a, 20), this.checked ? 24 : 4, 4, 0.0F, 0.0F, 12);
            r.n_2.a(androidx.compose.foundation.a_2.b(thumb, this.color, v.e_2.a(10)), composer, 0);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * One stroke of an icon on its 7 × 7 grid of cells: from cell (x, y) along the given angle in
     * 1/256 turns (0 right, 64 down, 96 down-left) for length cells, 1/8 cell wide.
     */
    public static void drawLine(drawscope.DrawScope scope, long color, float cell, int x, int y, int length, int angle) {
        // 256 steps make a full turn. For example, angle 32 is 45 degrees, pointing down-right
        // because y grows downward, and 192 points straight up.
        double radians = angle * Math.PI / 128.0;
        // Strokes start at the centre of their cell. With cell 10, x 1 and y 2 the start is (15,
        // 25), and length 2 at angle 0 ends at (35, 25), drawn 1.25 wide.
        float x1 = (x + 0.5F) * cell;
        float y1 = (y + 0.5F) * cell;
        float x2 = x1 + (float) Math.cos(radians) * length * cell;
        float y2 = y1 + (float) Math.sin(radians) * length * cell;
        scope.drawLine(color, x1, y1, x2, y2, cell / 8);
    }

    /**
     * One arc of an icon on its 7 × 7 grid: a circle's upper half over the cells from (x, y), width
     * cells wide and height cells high, 1/8 cell wide.
     */
    public static void drawArc(drawscope.DrawScope scope, long color, float cell, int x, int y, int width, int height) {
        // Unlike drawLine, the box starts at a cell's corner, not its centre. Starting at 180
        // degrees and sweeping 180 runs from the left edge over the top to the right. For cell 10,
        // x 1, y 1, width 5 and height 4, the oval spans (10, 10) to (60, 50).
        scope.drawArc(color, x * cell, y * cell, (x + width) * cell, (y + height) * cell, 180.0F, 180.0F, cell / 8);
    }
}
