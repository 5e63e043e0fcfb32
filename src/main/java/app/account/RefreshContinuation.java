/*
 * Resume point for the repository's syncUsage call. invokeSuspend saves the resumed value, flags
 * the label and calls syncUsage again, passing itself as the continuation.
 */
package app.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import static app.account.ContinuationResults.boxResult;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final VpnSessionRepository repository;

    public RefreshContinuation(VpnSessionRepository vpnSessionRepository, Continuation continuation) {
        super(continuation);
        this.repository = vpnSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit distinguishes this resumption from a first call that happens to
        // reuse the same object.
        this.label |= Integer.MIN_VALUE;
        Object objSyncUsage = this.repository.syncUsage(null, null, this);
        // Boxing applies only to a completed value, never to the suspension marker.
        return objSyncUsage == CoroutineSingletons.COROUTINE_SUSPENDED ? objSyncUsage : boxResult(objSyncUsage);
    }
}
