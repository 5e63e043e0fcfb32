/*
 * Builds the sign-in card body as one column: a title, a subtitle, an email field, a password
 * field, an animated message area and a submit button. Both fields are enabled only while
 * visibleState is true and isSubmitEnabled is false. The button adds its own conditions on the
 * field text and isLoading. Each callback is cached in a composer slot between composer.Q and
 * composer.p(false), and is rebuilt only when a holder it captures is reported changed. The
 * button's handler is a SignInAction holding the scope, the context, all text and message holders,
 * and onSubmit.
 */
package app.vpn.ui;

import androidx.compose.runtime.State;

import android.content.Context;

import kotlin.text.StringsKt;

import app.vpn.theme.AppTheme;
import app.vpn.widgets.Widgets;

public final class SignInForm implements kotlin.jvm.functions.Function2 {
    public final G.e0_2 emailState;
    public final X.h_2 emailFocusState;
    public final q0.O0_2 passwordFocusState;
    public final X.p_2 passwordFocusRequester;
    public final G.e0_2 passwordState;
    /**
     * Only true lets the submit button be enabled; it is also handed to EndpointStatusContent.
     */
    public final boolean isLoading;
    public final G.e0_2 showError;
    public final G.e0_2 errorMessage;
    /**
     * When true, both fields and the button are disabled; ButtonContent also receives this holder.
     */
    public final G.e0_2 isSubmitEnabled;
    public final kotlinx.coroutines.CoroutineScope actions;
    public final Context context;
    public final G.e0_2 rememberedState;
    public final kotlin.jvm.functions.Function1 onSubmit;
    /**
     * When false, both fields and the button are disabled.
     */
    public final G.e0_2 visibleState;

    public SignInForm(G.e0_2 emailState, X.h_2 emailFocusState, q0.O0_2 passwordFocusState, X.p_2 passwordFocusRequester,
            G.e0_2 passwordState, boolean isLoading, G.e0_2 showError, G.e0_2 errorMessage, G.e0_2 isSubmitEnabled,
            kotlinx.coroutines.CoroutineScope actions, Context context, G.e0_2 rememberedState, kotlin.jvm.functions.Function1 onSubmit, kotlin.jvm.functions.Function0 onReset,
            G.e0_2 visibleState) {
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
        this.rememberedState = rememberedState;
        this.onSubmit = onSubmit;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        G.p_2 composer = (G.p_2) composerArg;
        // Low two bits equal to 2, together with composer.x() returning true, send the call to
        // composer.L(), and nothing below is emitted. Flags 2 or 6 qualify; 0 or 3 do not.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            S.l_2 modifier = S.l_2.a;
            S.o_2 columnModifier = androidx.compose.foundation.layout.b_2.g(modifier, 20, 22);
            r.b_2 arrangement = r.j_2.a;
            r.w_2 measurePolicy = r.u_2.a(S.b_2.p, composer, 0);
            int keyHash = composer.P;
            G.p0_2 localMap = composer.m();
            S.o_2 materialized = S.a_2.d(composer, columnModifier);
            p0.j_2.c.getClass();
            p0.n_2 factory = p0.i_2.b;
            composer.U();
            // Passes factory to composer.l when O_3 is set and otherwise calls composer.d0(); the
            // key-hash write below follows the same O_3 test.
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            G.d_2.R(p0.i_2.e, composer, measurePolicy);
            G.d_2.R(p0.i_2.d, composer, localMap);
            p0.h_2 setKeyHash = p0.i_2.f;
            if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), keyHash)) {
                A.m_2.j(keyHash, composer, keyHash, setKeyHash);
            }
            G.d_2.R(p0.i_2.c, composer, materialized);
            long titleColor = AppTheme.textPrimary;
            D0.t_2 titleFont = AppTheme.displayFont;
            C.x0_2.b("Sign in", null, titleColor, a.a_2.H(15), null, null, titleFont, 0L, null, null, a.a_2.H(23), 0,
                    false, 0, 0, null, null, composer, 1576326, 6, 129970);
            long subtitleColor = AppTheme.textSecondary;
            y0.H_2 bodyStyle = ((C.y0_2) composer.k(C.z0_2.a)).k;
            // 18 is passed to both the subtitle's and the button's b_2.i calls, so changing it
            // moves both.
            float sectionSpacing = 18;
            C.x0_2.b("Use the account provided with your access.",
                    androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 5, 0.0F, sectionSpacing, 5), subtitleColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 438, 0, 65528);
            G.e0_2 email = this.emailState;
            String emailValue = (String) email.getValue();
            State visible = this.visibleState;
            boolean visibleValue = (Boolean) visible.getValue();
            G.e0_2 submitting = isSubmitEnabled;
            // Example: visibleState true and isSubmitEnabled false give true; flipping either one
            // gives false. The password field repeats this rule.
            boolean emailEnabled = visibleValue && !(Boolean) submitting.getValue();
            w.S_2 emailKeyboard = new w.S_2(1, 6, 115);
            // composer.Q with a fixed key and composer.p(false) bracket each slot read, as they do
            // for every cached callback below.
            composer.Q(217313394);
            Object emailOnNext = composer.G();
            G.Y_2 empty = G.l_2.a;
            X.p_2 focusRequester = this.passwordFocusRequester;
            // Unlike the setters below, there is no change check here. The lambda is built once,
            // while the slot still holds the empty marker G.l_2.a, and is reused afterwards with
            // the passwordFocusRequester it first captured.
            if (emailOnNext == empty) {
                emailOnNext = new IndexedLambda(5, focusRequester);
                composer.a0(emailOnNext);
            }
            kotlin.jvm.functions.Function1 requestPasswordFocus = (kotlin.jvm.functions.Function1) emailOnNext;
            composer.p(false);
            w.Q_2 emailActions = new w.Q_2(null, requestPasswordFocus, 59);
            // 12 feeds v.e_2.a for both fields and the button, and feeds c_2.c between the two
            // fields.
            float spacing = 12;
            v.d_2 emailShape = v.e_2.a(spacing);
            C.t0_2 emailColors = Widgets.textFieldColors(composer);
            S.o_2 emailModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
            composer.Q(217298106);
            boolean emailChanged = composer.f(email);
            Object emailSetter = composer.G();
            // A new StateSetter(email, 0) replaces the cached one when composer.f reports the
            // email holder changed or the slot is empty. The password setter uses index 1 with the
            // same rule.
            if (emailChanged || emailSetter == empty) {
                emailSetter = new StateSetter(email, 0);
                composer.a0(emailSetter);
            }
            kotlin.jvm.functions.Function1 onEmailChange = (kotlin.jvm.functions.Function1) emailSetter;
            composer.p(false);
            C.O_2.a(emailValue, onEmailChange, emailModifier, emailEnabled, false, null, ComposableCache.usernameFieldLambda, null, null,
                    null, null, null, null, false, null, emailKeyboard, emailActions, true, 0, 0, null, emailShape,
                    emailColors, composer, 1573248, 12779520, 0, 1867696);
            r.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
            G.e0_2 password = passwordState;
            String passwordValue = (String) password.getValue();
            boolean passwordEnabled = (Boolean) visible.getValue() && !(Boolean) submitting.getValue();
            E0.t_2 transformation = new E0.t_2();
            w.S_2 passwordKeyboard = new w.S_2(7, 7, 115);
            composer.Q(217345385);
            X.h_2 focusManager = emailFocusState;
            boolean focusManagerChanged = composer.h(focusManager);
            q0.O0_2 keyboard = this.passwordFocusState;
            // Using | rather than || evaluates both checks every time; either result rebuilds the
            // FocusClickAction.
            boolean doneChanged = focusManagerChanged | composer.f(keyboard);
            Object passwordOnDone = composer.G();
            if (doneChanged || passwordOnDone == empty) {
                passwordOnDone = new FocusClickAction(focusManager, keyboard, 1);
                composer.a0(passwordOnDone);
            }
            kotlin.jvm.functions.Function1 onDone = (kotlin.jvm.functions.Function1) passwordOnDone;
            composer.p(false);
            w.Q_2 passwordActions = new w.Q_2(onDone, null, 62);
            v.d_2 passwordShape = v.e_2.a(spacing);
            C.t0_2 passwordColors = Widgets.textFieldColors(composer);
            // The password field carries the same passwordFocusRequester instance that the email
            // field's cached lambda captured.
            S.o_2 passwordModifier = androidx.compose.ui.focus.a_2.a(
                    androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), focusRequester);
            composer.Q(217327322);
            boolean passwordChanged = composer.f(password);
            Object passwordSetter = composer.G();
            if (passwordChanged || passwordSetter == empty) {
                passwordSetter = new StateSetter(password, 1);
                composer.a0(passwordSetter);
            }
            kotlin.jvm.functions.Function1 onPasswordChange = (kotlin.jvm.functions.Function1) passwordSetter;
            composer.p(false);
            C.O_2.a(passwordValue, onPasswordChange, passwordModifier, passwordEnabled, false, null,
                    ComposableCache.passwordFieldLambda, null, null, null, null, null, null, false, transformation, passwordKeyboard,
                    passwordActions, true, 0, 0, null, passwordShape, passwordColors, composer, 1572864, 12779520, 0,
                    1851312);
            G.e0_2 errorVisible = this.showError;
            boolean errorVisibleValue = (Boolean) errorVisible.getValue();
            G.e0_2 message = this.errorMessage;
            // Shown when showError is true or errorMessage holds any non-null text. For example,
            // false with "Wrong password" still shows, while false with null hides.
            boolean messageVisible = errorVisibleValue || (String) message.getValue() != null;
            boolean loading = isLoading;
            // The area's content is an EndpointStatusContent over isLoading and the errorMessage
            // holder, built through O.f_2.b with a fixed key.
            androidx.compose.animation.a_2.b(messageVisible, null, null, null, null,
                    O.f_2.b(-21631677, new EndpointStatusContent(loading, message), composer), composer, 1572870);
            boolean canSubmit;
            // The button is enabled only when all of these hold: visibleState is true, isBlank
            // returns false for both email and password, isSubmitEnabled is false, and isLoading
            // is true. If any one fails, canSubmit stays false.
            if ((Boolean) visible.getValue() && !StringsKt.isBlank((String) email.getValue())
                    && !StringsKt.isBlank((String) password.getValue()) && !(Boolean) submitting.getValue() && loading) {
                // Example: visibleState true, a non-blank email, password x, isSubmitEnabled false
                // and isLoading true give true. A password of three spaces is blank and gives
                // false.
                canSubmit = true;
            } else {
                canSubmit = false;
            }
            r.L_2 buttonPadding = C.b_2.a;
            long containerColor = AppTheme.accent;
            long disabledContainerColor = AppTheme.disabledContainer;
            long disabledContentColor = AppTheme.textMuted;
            C.l_2 colorScheme = (C.l_2) composer.k(C.n_2.a);
            C.a_2 defaults = colorScheme.K;
            // Default button colors are computed once per colorScheme and cached in its K field;
            // the two disabled colors pass 0.12 and 0.38 through Z.t_2.b.
            if (defaults == null) {
                float buttonToken = F.e_2.a;
                long defaultContainer = C.n_2.b(colorScheme, 26);
                long defaultContent = C.n_2.b(colorScheme, F.e_2.g);
                long defaultDisabledContainer = Z.t_2.b(0.12F, C.n_2.b(colorScheme, F.e_2.b));
                long defaultDisabledContent = Z.t_2.b(0.38F, C.n_2.b(colorScheme, F.e_2.d));
                defaults = new C.a_2(defaultContainer, defaultContent, defaultDisabledContainer, defaultDisabledContent);
                colorScheme.K = defaults;
            }
            // an unspecified color (16) falls back to the cached default button colors
            long container = containerColor == 16L ? defaults.a : containerColor;
            // The test is written the other way round but gives the same result: content takes
            // titleColor unless it equals 16, in which case it takes the cached default.
            long content = titleColor != 16L ? titleColor : defaults.b;
            long disabledContainer = disabledContainerColor == 16L ? defaults.c : disabledContainerColor;
            long disabledContent = disabledContentColor == 16L ? defaults.d : disabledContentColor;
            C.a_2 buttonColors = new C.a_2(container, content, disabledContainer, disabledContent);
            v.d_2 buttonShape = v.e_2.a(spacing);
            S.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.i(
                    androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), 0.0F, sectionSpacing, 0.0F, 0.0F, 13), 52);
            composer.Q(217379878);
            // Nine inputs decide whether the cached SignInAction is rebuilt: the showError,
            // errorMessage and isSubmitEnabled holders, the scope and context (checked through
            // composer.h), email, password, rememberedState and onSubmit. Any reported change, or
            // an empty slot, builds a new one.
            boolean statesChanged = composer.f(errorVisible) | composer.f(message) | composer.f(submitting);
            kotlinx.coroutines.CoroutineScope coroutineScope = this.actions;
            boolean scopeChanged = statesChanged | composer.h(coroutineScope);
            Context ctx = context;
            boolean inputsChanged = scopeChanged | composer.h(ctx) | composer.f(email) | composer.f(password);
            G.e0_2 remembered = this.rememberedState;
            boolean rememberedChanged = inputsChanged | composer.f(remembered);
            kotlin.jvm.functions.Function1 submitCallback = onSubmit;
            boolean anyChanged = rememberedChanged | composer.f(submitCallback);
            Object submit = composer.G();
            if (anyChanged || submit == empty) {
                // Positional arguments must stay in the order the SignInAction constructor
                // expects; several share the G.e0_2 type, so a swap still compiles.
                submit = new SignInAction(coroutineScope, errorVisible, message, submitting, ctx, email, password,
                        submitCallback, remembered);
                composer.a0(submit);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) submit;
            composer.p(false);
            // The enabled state comes from canSubmit, and the label is a ButtonContent(0,
            // isSubmitEnabled holder) built through O.f_2.b.
            C.c0_2.a(onClick, buttonModifier, canSubmit, buttonShape, buttonColors, null, null, null, null,
                    O.f_2.b(-1660389077, new ButtonContent(0, submitting), composer), composer, 805306416, 480);
            // composer.Q and composer.p(false) run back to back here with nothing emitted between
            // them.
            composer.Q(217460766);
            composer.p(false);
            // Follows every child of the column, matching the earlier composer.U().
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
