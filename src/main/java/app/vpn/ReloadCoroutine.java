/*
 * Coroutine body that asks the service's command server to start or reload with a config freshly
 * read by OrbitVpnService.readEngineConfig and default OverrideOptions. invoke builds a new
 * instance through create and runs invokeSuspend once with Unit, because the body never suspends.
 * A null commandServer makes it a no-op. Any Exception from reading the config or reloading is
 * logged under the OrbitVpn tag instead of propagating.
 */
package app.vpn;

import kotlinx.coroutines.CoroutineScope;

import android.util.Log;

import com.hiddify.core.libbox.CommandServer;
import com.hiddify.core.libbox.OverrideOptions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import site.jalvivex.vpn.OrbitVpnService;

public final class ReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final OrbitVpnService this$0;

   public ReloadCoroutine(OrbitVpnService service, Continuation completion) {
      super(2, completion);
      this.this$0 = service;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ReloadCoroutine(this.this$0, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume result is rethrown here, before the server is touched.
      kotlin.ResultKt.throwOnFailure(result);

      try {
         // commandServer is read once into a local, so the null check and the call use the same
         // reference.
         CommandServer server = this.this$0.commandServer;
         if (server != null) {
            server.startOrReloadService(OrbitVpnService.readEngineConfig(this.this$0), new OverrideOptions());
         }
      } catch (Exception ex) {
         Log.e("OrbitVpn", "reload failed", ex);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ReloadCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
}
