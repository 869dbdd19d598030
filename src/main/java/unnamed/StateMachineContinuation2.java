/*
 * Holds the resumption state for StateMachine.execute: on resume it saves the result, sets the
 * sign bit of label as Kotlin's marker for a resumed call, and calls execute again with this
 * continuation, returning the result unchanged.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation2 extends ContinuationImpl {

   public final StateMachine this$0;
   public int label;
   public Object result;


   public StateMachineContinuation2(StateMachine outer, ContinuationImpl completion) {
      super(completion);
      this.this$0 = outer;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return StateMachine.execute(this.this$0, this);
   }
}
