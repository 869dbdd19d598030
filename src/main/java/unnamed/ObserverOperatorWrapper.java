/*
 * Completable that builds its chain only at subscription. The stored mode tells it how to cast the
 * untyped upstream and operator, and each subscribe builds a fresh chain that feeds the given
 * observer.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

public final class ObserverOperatorWrapper extends Completable {

   public final int mode;
   public final Object upstream;
   public final Object operator;

   /**
    * Argument types must match the mode: mode 0 takes a Completable and a Scheduler, mode 1 a
    * Completable and a Transformer2, and any other mode a Single and a Transformer2. A mismatch
    * throws ClassCastException only at subscription.
    */
   public ObserverOperatorWrapper(int mode, Object upstream, Object operator) {
      super();
      this.mode = mode;
      this.upstream = upstream;
      this.operator = operator;
   }

   @Override
   protected final void subscribeActual(CompletableObserver observer) {
      // Mode 0 delivers through a scheduler and mode 1 resumes on error. Other modes map a Single's
      // value to a Completable.
      switch(this.mode) {
      case 0:
         ((Completable)this.upstream).observeOn((Scheduler)this.operator).subscribe(observer);
         return;
      case 1:
         ((Completable)this.upstream).onErrorResumeNext((Transformer2)this.operator).subscribe(observer);
         return;
      default:
         ((Single)this.upstream).flatMapCompletable((Transformer2)this.operator).subscribe(observer);
      }
   }
}
