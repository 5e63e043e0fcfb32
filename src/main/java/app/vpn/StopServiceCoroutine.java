package app.vpn;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.app.Service;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import site.jalvivex.vpn.OrbitVpnService;

public final class StopServiceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final OrbitVpnService service;

   public StopServiceCoroutine(OrbitVpnService service, Continuation completion) {
      super(2, completion);
      this.service = service;
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      StopServiceCoroutine coroutine = new StopServiceCoroutine(this.service, completion);
      coroutine.scope = scope;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Service vpnService = this.service;
      kotlin.ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.scope;
      // Shared state is reset before the service stops: the error is cleared, counters are zeroed
      // and the state is DISCONNECTED.
      OrbitVpnService.lastError.setValue(null);
      MutableStateFlow trafficFlow = OrbitVpnService.trafficState;
      TrafficStats stats = new TrafficStats();
      trafficFlow.setValue(stats);
      MutableStateFlow stateFlow = OrbitVpnService.connectionState;
      ConnectionState state = ConnectionState.DISCONNECTED;
      stateFlow.setValue(state);

      // A failure here is swallowed so that stopSelf still runs.
      try {
         // 1 is STOP_FOREGROUND_REMOVE, which also removes the notification.
         vpnService.stopForeground(1);
      } catch (Throwable failure) {
         kotlin.ResultKt.createFailure(failure);
      }

      vpnService.stopSelf();
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((StopServiceCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
}
