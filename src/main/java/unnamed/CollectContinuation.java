/*
 * Continuation for the suspending TransformedFlow.collect. On resume it stores the result and
 * calls collect again with itself, so the state machine picks up from label.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final TransformedFlow flow;

   public CollectContinuation(TransformedFlow flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this continuation as already in use, so collect resumes with it
      // instead of wrapping it in a new one.
      this.label |= Integer.MIN_VALUE;
      this.flow.collect(null, this);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
