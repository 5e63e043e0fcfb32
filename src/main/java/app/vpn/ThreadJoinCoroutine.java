/*
 * Coroutine body that waits up to 2500 ms for a given thread to end using Thread.join with a
 * timeout. It returns Unit whether the thread ended or the wait ran out. invoke creates a fresh
 * instance and runs the body once with Unit.
 */
package app.vpn;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ThreadJoinCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Thread thread;

   public ThreadJoinCoroutine(Thread thread, Continuation completion) {
      super(2, completion);
      this.thread = thread;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ThreadJoinCoroutine(this.thread, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         kotlin.ResultKt.throwOnFailure(result);
         // join blocks the calling thread rather than suspending, so whichever thread runs this
         // coroutine is held for up to 2.5 s.
         this.thread.join((long)2500);
         return Unit.INSTANCE;
      } catch (Throwable failure) {
         // An InterruptedException from join leaves unchanged, though invokeSuspend declares no
         // checked exceptions.
         throw sneakyThrow(failure);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ThreadJoinCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   // rethrows checked exceptions such as InterruptedException unchanged
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T lets any Throwable leave a method that declares none; the
      // RuntimeException return type lets the caller write throw.
      throw (T) thrown;
   }
}
