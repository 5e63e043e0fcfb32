/*
 * Resume point for the repository's updateServerChoice call. invokeSuspend saves the resumed
 * value, flags the label and re-enters that method with itself, passing null and false as
 * placeholder arguments.
 */
package app.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import static app.account.ContinuationResults.boxResult;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReconnectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final VpnSessionRepository repository;

    public ReconnectContinuation(VpnSessionRepository vpnSessionRepository, Continuation continuation) {
        super(continuation);
        this.repository = vpnSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label tells updateServerChoice that this is a resumption.
        this.label |= Integer.MIN_VALUE;
        Object objSyncServerChoice = this.repository.updateServerChoice(null, false, this);
        // The suspension marker goes up unchanged, and any completed value is boxed first.
        return objSyncServerChoice == CoroutineSingletons.COROUTINE_SUSPENDED ? objSyncServerChoice : boxResult(objSyncServerChoice);
    }
}
