/*
 * Coroutine body that resets the VPN service's published state and stops the service.
 * invokeSuspend first writes the shared OrbitVpnService state holders and then leaves the
 * foreground. After that it calls stopSelf. invoke creates a fresh instance with the scope stored
 * in it and runs the body once with Unit, because it never suspends.
 */
package app.vpn;

import kotlinx.coroutines.CoroutineScope;

import android.app.Service;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import site.jalvivex.vpn.OrbitVpnService;

public final class StopServiceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Filled by create from its scope argument.
    */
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
      // A failed resume result is rethrown before any state is changed, so nothing is reset in
      // that case.
      kotlin.ResultKt.throwOnFailure(result);
      // Before the service stops, the connect time is cleared, counters are zeroed
      // and the state is DISCONNECTED.
      OrbitVpnService.connectedAtMillis.setValue(null);
      OrbitVpnService.trafficState.setValue(new TrafficStats());
      OrbitVpnService.connectionState.setValue(ConnectionState.DISCONNECTED);

      try {
         // STOP_FOREGROUND_REMOVE also removes the notification.
         vpnService.stopForeground(Service.STOP_FOREGROUND_REMOVE);
      } catch (Throwable failure) {
         kotlin.ResultKt.createFailure(failure);
      }

      // stopSelf sits outside the try, so it is still reached when stopForeground throws.
      vpnService.stopSelf();
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((StopServiceCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
}
