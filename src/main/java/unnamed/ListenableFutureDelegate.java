/*
 * Adapts a ListenableFuture to the zzhdy base type. Listener registration, cancellation, both get
 * variants, the state checks and toString all go straight to the wrapped future, and the class
 * adds no state of its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhdy;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ListenableFutureDelegate extends zzhdy {
   public final ListenableFuture delegate;

   public ListenableFutureDelegate(ListenableFuture delegate) {
      // getClass throws NullPointerException on null, so a missing delegate fails here rather than
      // at first use.
      delegate.getClass();
      this.delegate = delegate;
   }

   @Override
   public final void addListener(Runnable listener, Executor executor) {
      this.delegate.addListener(listener, executor);
   }

   @Override
   public final boolean cancel(boolean mayInterruptIfRunning) {
      return this.delegate.cancel(mayInterruptIfRunning);
   }

   @Override
   public final Object get() throws InterruptedException, ExecutionException {
      return this.delegate.get();
   }

   @Override
   public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return this.delegate.get(timeout, unit);
   }

   @Override
   public final boolean isCancelled() {
      return this.delegate.isCancelled();
   }

   @Override
   public final boolean isDone() {
      return this.delegate.isDone();
   }

   @Override
   public final String toString() {
      // Forwarding toString makes this wrapper print as the wrapped future's own description.
      return this.delegate.toString();
   }
}
