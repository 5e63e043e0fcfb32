package app.vpn.ui;

import android.content.Context;
import base.Unit;
import coroutines.CoroutineBuilders;
import functions.Action;
import functions.ValueFunction;
import runtime.StateCell;
import tasks.TaskScope;

/**
 * Click handler for sign-in. It marks sign-in as in progress, clears the previous error, sets the
 * route flag, then starts SignInTask in the captured scope.
 */
public final class SignInAction implements Action {
    public final TaskScope $this_with;
    public final StateCell $isSigningIn;
    public final StateCell $errorState;
    public final StateCell $routeState;
    public final Context $context;
    public final StateCell $emailState;
    public final StateCell $passwordState;
    public final ValueFunction $onSuccess;
    public final StateCell $statusState;

    public SignInAction(TaskScope scope, StateCell isSigningIn, StateCell errorState, StateCell routeState, Context context, StateCell emailState, StateCell passwordState, ValueFunction onSuccess, StateCell statusState) {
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
        CoroutineBuilders.launch(this.$this_with, null, null, task, 3);
        return Unit.INSTANCE;
    }
}
