/*
 * Resume point for the repository's fetchNodes call. Its public fields keep the repository, device
 * id and node list across a suspension, and invokeSuspend records the result, flags the label and
 * re-enters fetchNodes.
 */
package app.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;

public final class NodesContinuation extends ContinuationImpl {
    public VpnSessionRepository cachedRepository;
    public String deviceId;
    public List nodes;
    public Object result;
    public int label;
    public final VpnSessionRepository repository;

    public NodesContinuation(VpnSessionRepository vpnSessionRepository, Continuation continuation) {
        super(continuation);
        this.repository = vpnSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The value from fetchNodes is returned as is, without the boxing the other continuations
        // apply.
        return this.repository.fetchNodes(null, null, this);
    }
}
