package app.account;

import android.os.SystemClock;

import continuations.SuspendLambda;

import core.Unit;

import coroutines.CompletionContinuation;

import functions.BiValueFunction;

import helpers.CloseableUtils;

import math.MathUtils;

import result.ResultKt;

import scope.CoroutineScope;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public final class RouteProbeLambda extends SuspendLambda implements BiValueFunction {
    public final ClientNode node;

    public RouteProbeLambda(ClientNode clientNode, CompletionContinuation completionContinuation) {
        super(2, completionContinuation);
        this.node = clientNode;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RouteProbeLambda routeProbeLambda = (RouteProbeLambda) create((CoroutineScope) scope, (CompletionContinuation) completion);
        Unit unit = Unit.INSTANCE;
        return routeProbeLambda.invokeSuspend(unit);
    }

    @Override
    public final CompletionContinuation create(Object value, CompletionContinuation completionContinuation) {
        return new RouteProbeLambda(this.node, completionContinuation);
    }

    /**
     * Measures the TCP connect time to the node's public IP on port 443, with a 1250 ms connect
     * timeout.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        RouteProbe routeProbe;
        ResultKt.throwOnFailure(result);
        ClientNode clientNode = this.node;
        long startedAt = SystemClock.elapsedRealtime();
        // IOException, including timeouts and unknown hosts, and SecurityException both turn into
        // an unreachable probe with no round-trip time. Other throwables propagate.
        try {
            Socket socket = new Socket();
            try {
                socket.setTcpNoDelay(true);
                socket.connect(new InetSocketAddress(clientNode.publicIp, 443), 1250);
            } catch (Throwable th) {
                // Close the socket and keep the original failure
                CloseableUtils.closeFinally(socket, th);
                // The socket has already been closed above, and the original failure is rethrown
                // to the outer handler.
                throw th;
            }
            CloseableUtils.closeFinally(socket, null);
            // The elapsed time is clamped to 0..2000 ms, so a connect measured at 2300 ms is
            // reported as 2000.
            routeProbe = new RouteProbe(clientNode.id, true, MathUtils.coerceIn(SystemClock.elapsedRealtime() - startedAt, 0L, 2000L));
        } catch (IOException | SecurityException unused) {
            routeProbe = new RouteProbe(clientNode.id, false, null);
        }
        return routeProbe;
    }
}
