/*
 * Builds the body of the connected screen as a three-argument function. It takes a constraints
 * scope, a composer and a change mask, and lays out one full-size column: a status header, the
 * connection visual, a flexible gap, the connect button, a metrics box, two info cards and a
 * bottom gap. The value from scope.a() is compared with 640 and 570 to choose short and very-short
 * layouts, which shrink gaps, padding and the visual. Whether metrics are shown depends on the
 * connection status in state. metricsVisible only sets the fade target for the metrics.
 */
package app.vpn.ui;

import androidx.compose.runtime.State;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.vpn.TrafficStats;
import app.vpn.components.Components;
import app.vpn.model.AutomaticPreference;
import app.vpn.model.ConnectionStatus;
import app.vpn.model.ConnectionSummary;
import app.vpn.model.ExitNode;
import app.vpn.model.NodePreference;
import app.vpn.model.OrbitUiState;
import app.vpn.model.PriorityPreference;
import app.vpn.model.UsageSummary;
import app.vpn.theme.Palette;

import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Every field is final and set once by the constructor, and invoke only reads them, so a new
 * instance is needed for new inputs.
 */
public final class ConnectedContent implements kotlin.jvm.functions.Function3 {
    /**
     * When true, the header gets top padding of headerTop and the gap below it drops to 4. The
     * visual is also 28 to 30 smaller in each height band.
     */
    public final boolean compact;
    public final OrbitUiState state;
    /**
     * Sets only the fade target of the metrics column, 1 or 0. It cannot make the metrics appear
     * when the connection status rules them out.
     */
    public final boolean metricsVisible;
    /**
     * Passed through F1.a_2.n for the header, button and cards. It is multiplied by the animated
     * metrics value for the metrics column and passed straight to ConnectionVisual.
     */
    public final float alpha;
    public final boolean needsSignIn;
    public final boolean restricted;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * Supplies the download and upload rates and the session total, which is downloadBytes plus
     * uploadBytes, for the metrics row.
     */
    public final TrafficStats sessionStats;

    public ConnectedContent(boolean compact, OrbitUiState state, boolean metricsVisible, float alpha, boolean needsSignIn, boolean restricted, kotlin.jvm.functions.Function0 onClick, TrafficStats sessionStats) {
        this.compact = compact;
        this.state = state;
        this.metricsVisible = metricsVisible;
        this.alpha = alpha;
        this.needsSignIn = needsSignIn;
        this.restricted = restricted;
        this.onClick = onClick;
        this.sessionStats = sessionStats;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        r.t_2 scope = (r.t_2) o;
        G.p_2 composer = (G.p_2) o1;
        int changed = ((Number) o2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // If bit 6 of changed is clear, it first gains 4 or 2 depending on composer.f(scope). When
        // the masked bits then equal 18 and composer.x() is true, only composer.L() runs and the
        // whole layout is passed over.
        if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            WeakHashMap insetsCache = r.Y_2.u;
            // headerTop adds the fixed 64 bar height to this offset, for example 24 + 64 = 88. It
            // is used as the header's top padding only in compact mode.
            float statusBarTop = r.c_2.c(r.b_2.e(composer).f, composer).c();
            float barHeight = 64;
            float headerTop = statusBarTop + barHeight;
            boolean isShort;
            // Below 570 is both very short and short, from 570 to below 640 is short only, and 640
            // or more is neither. For example, 600 gives isShort true and isVeryShort false.
            if (Float.compare(scope.a(), 640) < 0) {
                isShort = true;
            } else {
                isShort = false;
            }
            boolean isVeryShort;
            if (Float.compare(scope.a(), 570) < 0) {
                isVeryShort = true;
            } else {
                isVeryShort = false;
            }
            boolean compact = this.compact;
            float visualHeight;
            // Very short is tested first because it also implies short. For example, 600 in
            // non-compact mode falls to the short band and gives 238.
            if (isVeryShort) {
                if (compact) {
                    visualHeight = 178;
                } else {
                    visualHeight = 206;
                }
            } else if (isShort) {
                if (compact) {
                    visualHeight = 208;
                } else {
                    visualHeight = 238;
                }
            } else if (compact) {
                visualHeight = 242;
            } else {
                visualHeight = 272;
            }
            // Metrics apply while CONNECTED and also while DISCONNECTING, so the strip stays until
            // the status leaves DISCONNECTING.
            Set activeStatuses = kotlin.collections.SetsKt.setOf(new ConnectionStatus[]{ConnectionStatus.CONNECTED, ConnectionStatus.DISCONNECTING});
            OrbitUiState state = this.state;
            boolean showMetrics = activeStatuses.contains(state.connection.status);
            // The ternary nests to the right, so isShort matters only when metrics apply. The
            // target is 64 in short layouts, 72 otherwise, and 0 when metrics do not apply.
            float metricsTargetHeight = showMetrics ? isShort ? barHeight : (float) 72 : 0;
            // The returned State is read below as the metrics box height. The box therefore moves
            // toward the target set above instead of being removed.
            State metricsHeight = m.h_2.a(metricsTargetHeight, m.e_2.l(360, 6, null), "connected metrics height", composer, 432, 8);
            boolean metricsVisible = this.metricsVisible;
            // 260 is passed when metricsVisible is true and 180 when it is false. The resulting
            // value is multiplied by alpha for the metrics column.
            State metricsAlpha = m.h_2.b(metricsVisible ? 1.0F : 0.0F, m.e_2.l(metricsVisible ? 260 : 180, 6, null), "connected metrics visibility", composer,
                    3072);
            S.l_2 modifier = S.l_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            S.e_2 alignment = S.b_2.q;
            r.b_2 verticalArrangement = r.j_2.a;
            r.w_2 columnPolicy = r.u_2.a(alignment, composer, 48);
            int columnHash = composer.P;
            G.p0_2 columnLocals = composer.m();
            S.o_2 columnModifier = S.a_2.d(composer, fillMaxSize);
            p0.j_2.c.getClass();
            p0.n_2 nodeFactory = p0.i_2.b;
            // composer.O_3 picks between composer.l(nodeFactory) and composer.d0(). The same
            // sequence then sets policy, locals, hash and modifier, and it repeats for every box,
            // column and row below.
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            p0.h_2 setMeasurePolicy = p0.i_2.e;
            G.d_2.R(setMeasurePolicy, composer, columnPolicy);
            p0.h_2 setLocals = p0.i_2.d;
            G.d_2.R(setLocals, composer, columnLocals);
            p0.h_2 setCompositeHash = p0.i_2.f;
            // The hash setter runs only when composer.O_3 is true or composer.G() differs from
            // columnHash.
            if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), columnHash)) {
                A.m_2.j(columnHash, composer, columnHash, setCompositeHash);
            }
            p0.h_2 setModifier = p0.i_2.c;
            G.d_2.R(setModifier, composer, columnModifier);
            float alpha = this.alpha;
            // Top padding is headerTop only when compact and 0 otherwise, so the non-compact
            // header sits at the column top.
            Components.StatusHeader(state, androidx.compose.foundation.layout.b_2.i(F1.a_2.n(modifier, alpha), 0.0F, !compact ? 0 : headerTop, 0.0F, 0.0F, 13),
                    composer, 0);
            // compact is checked first and gives 4 whatever the band. Otherwise the gap is 16 when
            // very short, 44 when short and 80 when tall.
            r.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, compact ? (float) 4 : isVeryShort ? 16 : isShort ? 44 : 80));
            Components.ConnectionVisual(state, alpha, visualHeight, composer, 0);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // This LayoutWeightElement spacer takes the column space the fixed-height children
            // leave. The button and everything after it are therefore pushed toward the bottom.
            r.c_2.b(composer, new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            ConnectionSummary connection = state.connection;
            boolean needsSignIn = this.needsSignIn;
            // && binds tighter than ||, so needsSignIn alone is enough. Else the action needs no
            // restriction, no refresh and no preference save in progress.
            boolean actionEnabled = needsSignIn || !restricted && !state.refreshing && !state.preferenceSaving;
            S.o_2 buttonModifier = F1.a_2.n(modifier, alpha);
            kotlin.jvm.functions.Function0 onClick = this.onClick;
            Components.ConnectButton(connection.status, needsSignIn, actionEnabled, onClick, buttonModifier, isShort, composer, 0);
            composer.Q(1515573350);
            // The 4 gap above the metrics box exists only when metrics apply. The Q and p(false)
            // calls bracket this conditional.
            if (showMetrics) {
                r.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 4));
            }
            composer.p(false);
            // The metrics box is emitted even when metrics do not apply. Its height is the d field
            // of the current metricsHeight value, so it settles at 0 instead of disappearing.
            S.o_2 metricsBoxModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(modifier, 1.0F),
                    ((K0.e_2) metricsHeight.getValue()).d);
            n0.F_2 boxPolicy = r.n_2.e(S.b_2.h, false);
            int boxHash = composer.P;
            G.p0_2 boxLocals = composer.m();
            S.o_2 boxModifier = S.a_2.d(composer, metricsBoxModifier);
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            G.d_2.R(setMeasurePolicy, composer, boxPolicy);
            G.d_2.R(setLocals, composer, boxLocals);
            if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), boxHash)) {
                A.m_2.j(boxHash, composer, boxHash, setCompositeHash);
            }
            G.d_2.R(setModifier, composer, boxModifier);
            composer.Q(1461954474);
            // Column content is built only while showMetrics is true. Its opacity is the
            // metricsAlpha value times alpha, for example 0.5 × 0.8 = 0.4.
            if (showMetrics) {
                S.o_2 metricsColumnModifier = F1.a_2.n(androidx.compose.foundation.layout.c_2.b(modifier, 1.0F),
                        ((Number) metricsAlpha.getValue()).floatValue() * alpha);
                r.w_2 metricsColumnPolicy = r.u_2.a(S.b_2.p, composer, 0);
                int metricsColumnHash = composer.P;
                G.p0_2 metricsColumnLocals = composer.m();
                S.o_2 metricsColumnNodeModifier = S.a_2.d(composer, metricsColumnModifier);
                composer.U();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                G.d_2.R(setMeasurePolicy, composer, metricsColumnPolicy);
                G.d_2.R(setLocals, composer, metricsColumnLocals);
                if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), metricsColumnHash)) {
                    A.m_2.j(metricsColumnHash, composer, metricsColumnHash, setCompositeHash);
                }
                G.d_2.R(setModifier, composer, metricsColumnNodeModifier);
                long dividerColor = Palette.mutedText;
                C.c0_2.b(null, 0.0F, Z.t_2.b(0.2F, dividerColor), composer, 384);
                // Vertical padding of the row is 7 in short layouts and 9 otherwise. The row sits
                // between two dividers in mutedText, each passed 0.2 through Z.t_2.b.
                S.o_2 metricsRowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.b(modifier, 1.0F),
                        0.0F, isShort ? 7 : 9, 1);
                S.f_2 rowAlignment = S.b_2.n;
                r.Q_2 metricsRowPolicy = r.P_2.a(r.j_2.a, rowAlignment, composer, 48);
                int metricsRowHash = composer.P;
                G.p0_2 metricsRowLocals = composer.m();
                S.o_2 metricsRowNodeModifier = S.a_2.d(composer, metricsRowModifier);
                composer.U();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                G.d_2.R(setMeasurePolicy, composer, metricsRowPolicy);
                G.d_2.R(setLocals, composer, metricsRowLocals);
                if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), metricsRowHash)) {
                    A.m_2.j(metricsRowHash, composer, metricsRowHash, setCompositeHash);
                }
                G.d_2.R(setModifier, composer, metricsRowNodeModifier);
                TrafficStats stats = this.sessionStats;
                // The three cells read sessionStats on each call. The session total sums both byte
                // counts, for example 3 000 000 + 500 000 = 3 500 000 before formatBytes.
                Components.MetricCell("Down", Components.formatRate(stats.downloadBytesPerSecond), r.S_2.a(1.0F), composer, 6);
                Components.MetricDivider(0, composer);
                Components.MetricCell("Up", Components.formatRate(stats.uploadBytesPerSecond), r.S_2.a(1.0F), composer, 6);
                Components.MetricDivider(0, composer);
                Components.MetricCell("Session", Components.formatBytes(stats.downloadBytes + stats.uploadBytes), r.S_2.a(1.0F), composer, 6);
                composer.p(true);
                C.c0_2.b(null, 0.0F, Z.t_2.b(0.2F, dividerColor), composer, 384);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
            // The gap before the cards is 12 with metrics and 8 without. The cards row then spaces
            // its children by 12 through r.g_2.
            r.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, showMetrics ? (float) 12 : 8));
            r.g_2 spacing = new r.g_2(12);
            S.o_2 cardsModifier = F1.a_2.n(modifier, alpha);
            r.Q_2 cardsPolicy = r.P_2.a(spacing, S.b_2.m, composer, 6);
            int cardsHash = composer.P;
            G.p0_2 cardsLocals = composer.m();
            S.o_2 cardsNodeModifier = S.a_2.d(composer, cardsModifier);
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            G.d_2.R(setMeasurePolicy, composer, cardsPolicy);
            G.d_2.R(setLocals, composer, cardsLocals);
            if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), cardsHash)) {
                A.m_2.j(cardsHash, composer, cardsHash, setCompositeHash);
            }
            G.d_2.R(setModifier, composer, cardsNodeModifier);
            AutomaticPreference automatic = AutomaticPreference.INSTANCE;
            NodePreference preference = state.preference;
            // Auto needs an equals match with the singleton. A PriorityPreference shows the region
            // of the first node whose id equals nodeId. Any other preference type throws
            // NoWhenBranchMatchedException.
            boolean isAutomatic = preference.equals(automatic);
            String s = "Auto";
            if (!isAutomatic) {
                if (!(preference instanceof PriorityPreference)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                // Show the region of the preferred node, if it is still listed.
                Iterator iterator = state.nodes.iterator();
                Object candidate;
                // The scan stops at the first match. When the iterator runs out, candidate is null
                // and the text stays Auto, so an empty node list or a removed node both show Auto.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!((ExitNode) candidate).id.equals(((PriorityPreference) preference).nodeId));
                ExitNode node = (ExitNode) candidate;
                if (node != null) {
                    s = node.region;
                }
            }
            Components.InfoCard("Selection", s, "Sticky while healthy", r.S_2.a(1.0F), isShort, composer, 390, 0);
            UsageSummary usage = state.usage;
            String s2 = Components.formatBytes(usage.usedBytes);
            Number quotaBytes = usage.quotaBytes;
            String noQuotaLabel;
            // A null quota gives "No set limit". Otherwise the caption is "of " followed by
            // formatBytes of the quota as a long.
            if (quotaBytes == null) {
                noQuotaLabel = "No set limit";
            } else {
                final StringBuilder sb = new StringBuilder();
                sb.append("of ");
                sb.append(Components.formatBytes(quotaBytes.longValue()));
                noQuotaLabel = sb.toString();
            }
            Components.InfoCard("Monthly data", s2, noQuotaLabel, r.S_2.a(1.0F), isShort, composer, 6, 0);
            composer.p(true);
            r.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 8));
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
