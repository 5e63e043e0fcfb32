/*
 * Starts a sign-in attempt from a click, updating shared screen state before handing the work to a
 * coroutine. The task gets the context, the email and password holders, the success callback, and
 * the signed-in, error and loading holders.
 */
package app.vpn.ui;

import android.content.Context;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/**
 * Click handler for sign-in. It marks the attempt, clears the previous error, sets the loading
 * flag, then starts SignInTask in the captured scope.
 */
public final class SignInAction implements Function0 {
    /**
     * The task is launched in this scope. Cancelling the scope cancels a running attempt, as with
     * any job started by launch.
     */
    public final CoroutineScope $this_with;
    public final MutableState $attemptedState;
    public final MutableState $errorState;
    public final MutableState $loadingState;
    public final Context $context;
    public final MutableState $emailState;
    public final MutableState $passwordState;
    public final Function1 $onSuccess;
    public final MutableState $signedInState;

    public SignInAction(CoroutineScope scope, MutableState attemptedState, MutableState errorState, MutableState loadingState, Context context, MutableState emailState, MutableState passwordState, Function1 onSuccess, MutableState signedInState) {
        this.$this_with = scope;
        this.$attemptedState = attemptedState;
        this.$errorState = errorState;
        this.$loadingState = loadingState;
        this.$context = context;
        this.$emailState = emailState;
        this.$passwordState = passwordState;
        this.$onSuccess = onSuccess;
        this.$signedInState = signedInState;
    }

    @Override
    public final Object invoke() {
        // One boxed TRUE serves as both the attempted flag and the loading flag.
        Boolean signingIn = Boolean.TRUE;
        this.$attemptedState.setValue(signingIn);
        MutableState errorState = this.$errorState;
        errorState.setValue(null);
        MutableState loadingState = this.$loadingState;
        loadingState.setValue(signingIn);
        SignInTask task = new SignInTask(this.$context, this.$emailState, this.$passwordState, this.$onSuccess, this.$signedInState, errorState, loadingState, null);
        // launch returns at once, so invoke finishes before the attempt runs. The empty context
        // adds nothing to the scope's own context, and DEFAULT schedules the task immediately.
        BuildersKt.launch(this.$this_with, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
        return Unit.INSTANCE;
    }
}
