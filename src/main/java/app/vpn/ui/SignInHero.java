/*
 * Lays out the sign-in screen in a box-with-constraints scope: an animated logo, then a scrolling
 * column holding a header box with the title, a subtitle, an optional notice, a card containing a
 * SignInForm, and a footnote. The logo's target offset comes from rememberedState, visibleState,
 * the scope's height value and maxHeightState, and the State returned by m.h_2.a feeds the logo's
 * offset. heroAlphaState fades only the logo, while contentAlphaState is applied to the title,
 * subtitle, notice, card and footnote. Most constructor values pass straight into a fresh
 * SignInForm on every pass.
 */
package app.vpn.ui;

import androidx.compose.runtime.State;

import android.content.Context;

import java.util.WeakHashMap;

import app.vpn.theme.AppTheme;
import app.vpn.widgets.Widgets;

public final class SignInHero implements kotlin.jvm.functions.Function3 {
    public final n.v0_2 heroState;
    public final G.e0_2 rememberedState;
    public final G.e0_2 visibleState;
    /**
     * Read through its K0.e_2 field d, both as the logo size and in the centring sum.
     */
    public final State maxHeightState;
    public final State heroAlphaState;
    /**
     * Null hides the notice section.
     */
    public final String notice;
    public final State contentAlphaState;
    public final G.e0_2 emailState;
    public final X.h_2 emailFocusState;
    public final q0.O0_2 passwordFocusState;
    public final X.p_2 passwordFocusRequester;
    public final G.e0_2 passwordState;
    public final boolean isLoading;
    public final G.e0_2 showError;
    public final G.e0_2 errorMessage;
    public final G.e0_2 isSubmitEnabled;
    public final kotlinx.coroutines.CoroutineScope actions;
    public final Context context;
    public final kotlin.jvm.functions.Function1 onSubmit;
    public final kotlin.jvm.functions.Function0 onReset;

    public SignInHero(n.v0_2 heroState, G.e0_2 rememberedState, G.e0_2 visibleState, State maxHeightState,
            State heroAlphaState, String notice, State contentAlphaState, G.e0_2 emailState, X.h_2 emailFocusState,
            q0.O0_2 passwordFocusState, X.p_2 passwordFocusRequester, G.e0_2 passwordState, boolean isLoading,
            G.e0_2 showError, G.e0_2 errorMessage, G.e0_2 isSubmitEnabled, kotlinx.coroutines.CoroutineScope actions, Context context,
            kotlin.jvm.functions.Function1 onSubmit, kotlin.jvm.functions.Function0 onReset) {
        this.heroState = heroState;
        this.rememberedState = rememberedState;
        this.visibleState = visibleState;
        this.maxHeightState = maxHeightState;
        this.heroAlphaState = heroAlphaState;
        this.notice = notice;
        this.contentAlphaState = contentAlphaState;
        this.emailState = emailState;
        this.emailFocusState = emailFocusState;
        this.passwordFocusState = passwordFocusState;
        this.passwordFocusRequester = passwordFocusRequester;
        this.passwordState = passwordState;
        this.isLoading = isLoading;
        this.showError = showError;
        this.errorMessage = errorMessage;
        this.isSubmitEnabled = isSubmitEnabled;
        this.actions = actions;
        this.context = context;
        this.onSubmit = onSubmit;
        this.onReset = onReset;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        r.t_2 boxScope = (r.t_2) scopeArg;
        G.p_2 composer = (G.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
        // When bits 1 and 2 of changed are clear, 4 or 2 is added depending on
        // composer.f(boxScope). The call skips only if the result masked with 0x13 equals 18 and
        // composer.x() is true. For example, changed 16 with f false gives 18 and may skip, while
        // changed 0 gives 2 and never skips.
        if ((((changed & 6) == 0 ? changed | (composer.f(boxScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            G.e0_2 remembered = rememberedState;
            boolean rememberedValue = (Boolean) remembered.getValue();
            G.e0_2 visible = this.visibleState;
            State heroSize = maxHeightState;
            int offset;
            float targetOffset;
            // rememberedState is checked first, so it wins over visibleState: true gives 176;
            // otherwise visibleState false centres the logo; otherwise the offset is 62. Centring
            // example: boxScope.a() of 800 and a size of 200 give (800 - 200) / 2 = 300.
            if (rememberedValue) {
                offset = 176;
                targetOffset = offset;
            } else if (!(Boolean) visible.getValue()) {
                // centre the hero vertically in the available height
                targetOffset = (boxScope.a() - ((K0.e_2) heroSize.getValue()).d) / 2;
            } else {
                offset = 62;
                targetOffset = offset;
            }
            // The target is recomputed on each pass. The duration argument to m.e_2.l is 680 when
            // rememberedState is true and 760 otherwise, and the label is login hero travel.
            State heroOffset = m.h_2.a(targetOffset,
                    m.e_2.l(((Boolean) remembered.getValue()).booleanValue() ? 680 : 760, 6, null),
                    "login hero travel", composer, 384, 8);
            Widgets.statusBarAppearance(false, composer, 6);
            float heroDp = ((K0.e_2) heroSize.getValue()).d;
            S.l_2 modifier = S.l_2.a;
            S.g_2 alignment = S.b_2.e;
            androidx.compose.foundation.layout.a_2 box = androidx.compose.foundation.layout.a_2.a;
            S.o_2 alignedModifier = box.a(alignment);
            composer.Q(-1070170223);
            boolean offsetChanged = composer.f(heroOffset);
            Object offsetLambda = composer.G();
            // Rebuilt when composer.f reports that heroOffset changed; IndexedLambda(4, …)
            // captures the State object itself, not a value read at this point.
            if (offsetChanged || offsetLambda == G.l_2.a) {
                offsetLambda = new IndexedLambda(4, heroOffset);
                composer.a0(offsetLambda);
            }
            kotlin.jvm.functions.Function1 offsetProvider = (kotlin.jvm.functions.Function1) offsetLambda;
            composer.p(false);
            // The logo size is heroDp, read from the same state as the centring sum, and its alpha
            // is the value of heroAlphaState at this pass.
            Widgets.heroLogo(heroDp,
                    F1.a_2.n(androidx.compose.foundation.layout.b_2.d(alignedModifier, offsetProvider),
                    ((Number) heroAlphaState.getValue()).floatValue()),
                    composer, 0);
            S.o_2 scrollModifier = e1.r_2.C(S.a_2.b(androidx.compose.foundation.layout.c_2.b, new r.b0_2(3)),
                    this.heroState);
            WeakHashMap holderCache = r.Y_2.u;
            S.o_2 columnModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.b_2.e(
                    scrollModifier, r.c_2.c(r.b_2.e(composer).f, composer)), 26, 28);
            S.e_2 horizontalAlignment = S.b_2.q;
            r.b_2 arrangement = r.j_2.a;
            r.w_2 measurePolicy = r.u_2.a(horizontalAlignment, composer, 48);
            int keyHash = composer.P;
            G.p0_2 localMap = composer.m();
            S.o_2 materialized = S.a_2.d(composer, columnModifier);
            p0.j_2.c.getClass();
            p0.n_2 factory = p0.i_2.b;
            composer.U();
            // Node setup for the column, the same sequence used for the header box below: O_3
            // picks composer.l(factory) or composer.d0(), and then G.d_2.R writes the policy, the
            // locals and the modifier.
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            p0.h_2 setMeasurePolicy = p0.i_2.e;
            G.d_2.R(setMeasurePolicy, composer, measurePolicy);
            p0.h_2 setLocalMap = p0.i_2.d;
            G.d_2.R(setLocalMap, composer, localMap);
            p0.h_2 setKeyHash = p0.i_2.f;
            if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), keyHash)) {
                A.m_2.j(keyHash, composer, keyHash, setKeyHash);
            }
            p0.h_2 setModifier = p0.i_2.c;
            G.d_2.R(setModifier, composer, materialized);
            r.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 12));
            // Header box: full width with c_2.c(…, 218) and r.n_2.e(alignment, false) as its
            // policy; it reuses factory and the four setters from the column.
            S.o_2 headerModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), 218);
            n0.F_2 headerPolicy = r.n_2.e(alignment, false);
            int headerKeyHash = composer.P;
            G.p0_2 headerLocalMap = composer.m();
            S.o_2 headerMaterialized = S.a_2.d(composer, headerModifier);
            composer.U();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            G.d_2.R(setMeasurePolicy, composer, headerPolicy);
            G.d_2.R(setLocalMap, composer, headerLocalMap);
            // Compared against headerKeyHash, the value captured for this box, not against the
            // column's keyHash.
            if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), headerKeyHash)) {
                A.m_2.j(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            G.d_2.R(setModifier, composer, headerMaterialized);
            long titleColor = AppTheme.textPrimary;
            D0.t_2 titleFont = AppTheme.displayFont;
            long titleSize = a.a_2.H(24);
            long titleLineHeight = a.a_2.H(32);
            S.o_2 titleModifier = box.a(S.b_2.k);
            State contentAlpha = this.contentAlphaState;
            C.x0_2.b("OrbitVPN", F1.a_2.n(titleModifier, ((Number) contentAlpha.getValue()).floatValue()), titleColor,
                    titleSize, null, null, titleFont, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, null,
                    composer, 1576326, 6, 129968);
            // Called after the title alone, matching the header box's composer.U(); the subtitle
            // and later items follow in the column.
            composer.p(true);
            long subtitleColor = AppTheme.textSecondary;
            C.x0_2.b("A small, private route when your normal one is not enough.",
                    F1.a_2.n(androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 9, 0.0F, 34, 5),
                    ((Number) contentAlpha.getValue()).floatValue()), subtitleColor, 0L, null, null, null, 0L, null,
                    new J0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 390, 0, 130552);
            String noticeText = notice;
            // The notice area is visible only when notice is non-null; RouteSection receives the
            // text, the value 1 and contentAlpha.
            androidx.compose.animation.a_2.b(noticeText != null, null, null, null, null,
                    O.f_2.b(-1616376946, new RouteSection(noticeText, 1, contentAlpha), composer), composer, 1572870);
            long surfaceColor = AppTheme.surface;
            v.d_2 cardShape = v.e_2.a(20);
            S.o_2 cardModifier = F1.a_2.n(androidx.compose.foundation.layout.c_2.b(modifier, 1.0F),
                    ((Number) contentAlpha.getValue()).floatValue());
            kotlinx.coroutines.CoroutineScope coroutineScope = actions;
            kotlin.jvm.functions.Function1 submitCallback = this.onSubmit;
            G.e0_2 email = this.emailState;
            X.h_2 focusManager = emailFocusState;
            q0.O0_2 keyboard = this.passwordFocusState;
            X.p_2 focusRequester = passwordFocusRequester;
            G.e0_2 password = this.passwordState;
            boolean loading = isLoading;
            G.e0_2 errorVisible = this.showError;
            G.e0_2 message = this.errorMessage;
            G.e0_2 submitting = this.isSubmitEnabled;
            Context ctx = this.context;
            kotlin.jvm.functions.Function0 reset = this.onReset;
            // A new SignInForm is built on every pass. rememberedState and visibleState go in as
            // holders rather than values, so the form reads them itself.
            C.s0_2.a(cardModifier, cardShape, surfaceColor, titleColor, 0.0F,
                    O.f_2.b(647219153, new SignInForm(email, focusManager, keyboard, focusRequester, password, loading,
                    errorVisible, message, submitting, coroutineScope, ctx, remembered, submitCallback, reset, visible),
                    composer), composer, 12586368, 112);
            long footnoteColor = AppTheme.textMuted;
            y0.H_2 bodyStyle = ((C.y0_2) composer.k(C.z0_2.a)).k;
            // The footnote uses the same contentAlpha fade as the card and the same J0.i_2(3) as
            // the subtitle.
            C.x0_2.b("This device is bound to the account after the first successful sign-in.",
                    F1.a_2.n(androidx.compose.foundation.layout.b_2.f(modifier, 22),
                    ((Number) contentAlpha.getValue()).floatValue()),
                    footnoteColor, 0L, null, null, null, 0L, null, new J0.i_2(3), 0L, 0, false, 0, 0, null, bodyStyle,
                    composer, 390, 0, 65016);
            // Follows the footnote, matching the column's composer.U().
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
