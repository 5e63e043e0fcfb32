/*
 * Checks whether a node accepts a TCP connection on port 443, and how quickly, and reports the
 * answer as a RouteProbe. It can run as a coroutine body through invoke and create, or
 * synchronously through run, which calls invokeSuspend directly with Unit. The probe never
 * suspends: the whole connect happens inside invokeSuspend, so whatever thread runs it is blocked
 * until the connect finishes or times out.
 */
package app.account;

import android.os.SystemClock;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.io.CloseableKt;

import kotlin.ranges.RangesKt;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public final class RouteProbeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClientNode node;

    /**
     * The arity of 2 matches the scope and completion arguments that invoke receives.
     */
    public RouteProbeLambda(ClientNode clientNode, Continuation completionContinuation) {
        super(2, completionContinuation);
        this.node = clientNode;
    }

    /**
     * With no completion continuation, this form is meant for run rather than for launching as a
     * coroutine.
     */
    public RouteProbeLambda(ClientNode clientNode) {
        this(clientNode, null);
    }

    /**
     * Runs the probe on the calling thread, blocking for the connect.
     */
    public final RouteProbe run() {
        return (RouteProbe) invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RouteProbeLambda routeProbeLambda = (RouteProbeLambda) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return routeProbeLambda.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object value, Continuation completionContinuation) {
        return new RouteProbeLambda(this.node, completionContinuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RouteProbe routeProbe;
        // A failed resumed result is rethrown before any network work starts.
        ResultKt.throwOnFailure(result);
        ClientNode clientNode = this.node;
        // The start time is taken from the elapsed-realtime clock, so changes to the wall clock do
        // not distort the measurement.
        long startedAt = SystemClock.elapsedRealtime();
        try {
            Socket socket = new Socket();
            try {
                socket.setTcpNoDelay(true);
                // The connect waits at most 1250 ms; a timeout, refusal or unresolvable address
                // raises an IOException that becomes an unreachable probe.
                socket.connect(new InetSocketAddress(clientNode.publicIp, 443), 1250);
            } catch (Throwable th) {
                // Close the socket and keep the original failure
                CloseableKt.closeFinally(socket, th);
                throw th;
            }
            // The socket is closed on success before the end time is read, so the measured time
            // includes the close.
            CloseableKt.closeFinally(socket, null);
            // The elapsed time is clamped to the range 0 to 2000 ms; for example, a measured 2300
            // would be stored as 2000.
            routeProbe = new RouteProbe(clientNode.id, true, RangesKt.coerceIn(SystemClock.elapsedRealtime() - startedAt, 0L, 2000L));
        } catch (IOException | SecurityException unused) {
            routeProbe = new RouteProbe(clientNode.id, false, null);
        }
        return routeProbe;
    }
}
