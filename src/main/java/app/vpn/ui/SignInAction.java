package app.vpn.ui;

import android.content.Context;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import runtime.StateCell;
import kotlinx.coroutines.CoroutineScope;

/**
 * Click handler for sign-in. It marks sign-in as in progress, clears the previous error, sets the
 * route flag, then starts SignInTask in the captured scope.
 */
public final class SignInAction implements Function0 {
    public final CoroutineScope $this_with;
    public final StateCell $isSigningIn;
    public final StateCell $errorState;
    public final StateCell $routeState;
    public final Context $context;
    public final StateCell $emailState;
    public final StateCell $passwordState;
    public final Function1 $onSuccess;
    public final StateCell $statusState;

    public SignInAction(CoroutineScope scope, StateCell isSigningIn, StateCell errorState, StateCell routeState, Context context, StateCell emailState, StateCell passwordState, Function1 onSuccess, StateCell statusState) {
        this.$this_with = scope;
        this.$isSigningIn = isSigningIn;
        this.$errorState = errorState;
        this.$routeState = routeState;
        this.$context = context;
        this.$emailState = emailState;
        this.$passwordState = passwordState;
        this.$onSuccess = onSuccess;
        this.$statusState = statusState;
    }

    @Override
    public final Object invoke() {
        Boolean signingIn = Boolean.TRUE;
        // These cells are set before the launch, so anything reading them updates before the task
        // runs. The task receives the same cells to report its outcome.
        this.$isSigningIn.setValue(signingIn);
        StateCell errorState = this.$errorState;
        errorState.setValue(null);
        StateCell routeState = this.$routeState;
        routeState.setValue(signingIn);
        SignInTask task = new SignInTask(this.$context, this.$emailState, this.$passwordState, this.$onSuccess, this.$statusState, errorState, routeState, null);
        BuildersKt.launch(this.$this_with, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
        return Unit.INSTANCE;
    }
}
