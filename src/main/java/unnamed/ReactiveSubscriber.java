/*
 * Bridges an upstream subscriber interface to an RxJava Observer. onSubscribe stores an accepted
 * subscription, hands this object to the downstream as its disposable and then requests without
 * limit. Items, errors and completion are forwarded unchanged, and dispose cancels upstream and
 * stores the CANCELLED marker.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;

public final class ReactiveSubscriber implements UpstreamSubscriber, DisposableResource {
   public final Observer downstream;
   public UpstreamSubscription subscription;

   public ReactiveSubscriber(Observer downstream) {
      this.downstream = downstream;
   }

   @Override
   public void onNext(Object t) {
      this.downstream.onNext(t);
   }

   @Override
   public void dispose() {
      this.subscription.cancel();
      this.subscription = SubscriptionStates.CANCELLED;
   }

   @Override
   public void onSubscribe(UpstreamSubscription s) {
      if (SubscriptionStates.validate(this.subscription, s)) {
         this.subscription = s;
         this.downstream.onSubscribe(this);
         // Observer has no backpressure, so the upstream is asked for Long.MAX_VALUE items and may
         // emit freely.
         s.request(Long.MAX_VALUE);
      }
   }

   @Override
   public void onComplete() {
      this.downstream.onComplete();
   }

   @Override
   public void onError(Throwable t) {
      this.downstream.onError(t);
   }
}
