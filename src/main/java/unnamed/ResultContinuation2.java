/*
 * Continuation for RemoteConfigSync.runUserConfigLoop. On resume it stores the result, flags label
 * and re-enters the loop with itself, then reports suspension to its caller.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
   public Object result;
   public final RemoteConfigSync owner;
   public int label;

   public ResultContinuation2(RemoteConfigSync owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object o) {
      this.result = o;
      // Sets the top bit of label and keeps the lower bits. For example, label 1 becomes
      // 0x80000001.
      this.label |= -2147483648;
      RemoteConfigSync.runUserConfigLoop(this.owner, this);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
