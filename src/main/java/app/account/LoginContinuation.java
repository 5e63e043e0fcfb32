/*
 * Resume point for the repository's suspending login call. invokeSuspend stores the resumed value,
 * flags the label and calls login again with itself as the continuation.
 */
package app.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import static app.account.ContinuationResults.boxResult;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoginContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final VpnSessionRepository repository;

    public LoginContinuation(VpnSessionRepository vpnSessionRepository, Continuation continuation) {
        super(continuation);
        this.repository = vpnSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the next login call as a resumption of this
        // continuation rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object objLogin = this.repository.login(null, null, null, this);
        // The suspension marker is passed up unchanged, and any other value is boxed before it is
        // returned.
        return objLogin == CoroutineSingletons.COROUTINE_SUSPENDED ? objLogin : boxResult(objLogin);
    }
}
