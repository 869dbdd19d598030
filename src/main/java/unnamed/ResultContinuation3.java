/*
 * Holds the suspension state for StoreActor.dispatch. On resume it stores the result and sets the
 * sign bit of label, which is Kotlin's marker for a resumed call. It then re-enters dispatch with
 * null and zero arguments and wraps a finished value in ValueHolder3, unless dispatch is still
 * suspended.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation3 extends ContinuationImpl {

   public final StoreActor this$0;
   public int label;
   public Object result;


   public ResultContinuation3(StoreActor outer, ContinuationImpl completion) {
      super(completion);
      this.this$0 = outer;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.this$0.dispatch(null, 0, 0L, this);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ValueHolder3(outcome);
   }
}
