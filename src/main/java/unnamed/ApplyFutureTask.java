/*
 * Recovers a failed future by applying a Transformer fallback to the caught error and completing
 * with its return value; the future, the exception type and the fallback are handed to the
 * superclass.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ApplyFutureTask extends CatchingFutureBase {
   @Override
   public final Object applyFallback(Object function, Throwable error) {
      return ((Transformer)function).apply(error);
   }

   @Override
   public final void storeResult(Object result) {
      this.complete(result);
   }

   public ApplyFutureTask(ListenableFuture future, Class exceptionType, Object fallback) {
      super(future, exceptionType, fallback);
   }
}
