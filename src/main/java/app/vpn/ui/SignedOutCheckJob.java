/*
 * Suspend lambda that runs one check and, when it matches, calls VpnScreens.signOut with a
 * message. It never suspends, so invokeSuspend completes in a single pass. create copies the
 * captured state holders into a new instance bound to the given continuation, and invoke runs that
 * copy at once.
 */
package app.vpn.ui;

import android.content.Context;

import app.vpn.screens.VpnScreens;
import app.vpn.ConnectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SignedOutCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final G.e0_2 $signedInState;
    public final G.e0_2 $statusState;
    public final G.e0_2 $errorMessage;
    public final G.e0_2 $connectionState;
    public final G.e0_2 $signInRequest;
    public final G.e0_2 $serverState;
    public final G.e0_2 $uiState;

    public SignedOutCheckJob(Context context, G.e0_2 signedInState, G.e0_2 statusState, G.e0_2 errorMessage, G.e0_2 connectionState, G.e0_2 signInRequest, G.e0_2 serverState, G.e0_2 uiState, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$signedInState = signedInState;
        this.$statusState = statusState;
        this.$errorMessage = errorMessage;
        this.$connectionState = connectionState;
        this.$signInRequest = signInRequest;
        this.$serverState = serverState;
        this.$uiState = uiState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown here, before any state is read.
        kotlin.ResultKt.throwOnFailure(result);
        G.e0_2 signedInState = this.$signedInState;
        // Signs out once the session is gone while signed in and disconnected.
        if ((Boolean) signedInState.getValue() && (ConnectionState) this.$statusState.getValue() == ConnectionState.DISCONNECTED && F1.a_2.f0(this.$context) == null) {
            String value = (String) this.$errorMessage.getValue();
            // A null stored error falls back to this fixed text; any non-null stored message is
            // used as is.
            String message = value == null ? "This account was signed in on another device. Sign in again to continue." : value;
            G.e0_2 uiState = this.$uiState;
            VpnScreens.signOut(this.$context, this.$connectionState, this.$signInRequest, this.$serverState, uiState, signedInState, message);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // Builds a fresh instance through create, which ignores scopeArg's contents, and runs it
        // with Unit as the result. The return value of invokeSuspend is discarded and Unit is
        // returned.
        SignedOutCheckJob job = (SignedOutCheckJob) create((kotlinx.coroutines.CoroutineScope) scopeArg, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SignedOutCheckJob(this.$context, this.$signedInState, this.$statusState, this.$errorMessage, this.$connectionState, this.$signInRequest, this.$serverState, this.$uiState, continuation);
    }
}
