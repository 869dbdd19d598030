/*
 * Forwards a Single's success or error to the downstream observer, and its run method passes this
 * object to source.j. The object is its own AtomicReference holding the upstream disposable set in
 * a. Calling dispose clears both that reference and the separate task holder.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SubscribeOnSingleObserver extends AtomicReference implements SingleObserver, w43, Runnable {
   private static final long serialVersionUID = 7000911171163930287L;
   public final SingleObserver downstream;
   public final Single source;
   public final oub task;

   public SubscribeOnSingleObserver(SingleObserver downstream, Single source) {
      this.downstream = downstream;
      this.source = source;
      this.task = new oub();
   }

   @Override
   public final void a(w43 disposable) {
      // setOnce keeps only the first disposable; any later one is disposed instead of stored.
      DisposableHelper.setOnce(this, disposable);
   }

   @Override
   public final void dispose() {
      DisposableHelper.dispose(this);
      oub task = this.task;
      task.getClass();
      DisposableHelper.dispose(task);
   }

   @Override
   public final void onError(Throwable error) {
      this.downstream.onError(error);
   }

   @Override
   public final void onSuccess(Object value) {
      this.downstream.onSuccess(value);
   }

   @Override
   public final void run() {
      this.source.j(this);
   }
}
