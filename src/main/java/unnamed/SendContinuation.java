/*
 * Coroutine continuation for EventBatchSender.sendBatch. Its saved fields hold sendBatch's locals
 * across a suspension. On resumption, invokeSuspend stores the result, sets the top bit of label
 * and re-enters sendBatch with null arguments, which reads its state from this object.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SendContinuation extends ContinuationImpl {
   public String savedString;
   public List savedList;
   public int savedInt;
   public long savedLong;
   public Object result;
   public int label;
   public final EventBatchSender sender;

   public SendContinuation(EventBatchSender sender, Continuation completion) {
      super(completion);
      this.sender = sender;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.sender.sendBatch((String)null, (List)null, this);
   }
}
