/*
 * Continuation frame for the service's suspended teardown. The superclass keeps the caller's
 * completion, and service is fixed at construction. Each resumption stores the incoming result and
 * re-enters teardown with this same object, which carries label and serviceRef from one call to
 * the next.
 */
package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import site.jalvivex.vpn.OrbitVpnService;

/**
 * Holds the suspended state of OrbitVpnService.teardown across suspension points.
 */
public final class TeardownContinuation extends ContinuationImpl {
   public OrbitVpnService serviceRef;
   public Object result;
   public int label;
   public final OrbitVpnService service;

   public TeardownContinuation(OrbitVpnService service, ContinuationImpl completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this frame as resumed, so teardown continues from its saved state
      // instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return OrbitVpnService.teardown(this.service, this);
   }
}
