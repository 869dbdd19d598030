package unnamed;

import io.reactivex.rxjava3.core.Completable;
/** Kinds 1, 3 of {@link SubscriptionHandler}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class SubscriptionHandlerCases {
    // from SubscriptionHandler, public final void subscribeActual(...)
   public final void subscribeActual(AdLoadCallback observer) {
      switch (this.kind) {
         case 1:
            ((Completable) this.first).subscribe(new DoFinallyObserver(observer, (TaskRunnable9) this.second));
            break;
         case 3:
            // The observer receives its disposable before anything is scheduled. The scheduled
            // task is then stored in the parent's holder.
            CompletableDisposableObserver parent = new CompletableDisposableObserver(observer, (Completable) this.first);
            observer.onAdLoaded(parent);
            Disposable task = ((Scheduler4) this.second).schedule(parent);
            ResourceHolder holder = parent.second;
            DisposableHelper.replace(holder, task);
            break;
      }
   }
}
