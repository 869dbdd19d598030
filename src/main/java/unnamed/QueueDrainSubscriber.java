/*
 * Moves items from a queue to a downstream on a worker, bounded by downstream demand. onSubscribe
 * either takes over the upstream's own queue (modes 1 and 2) or creates a new queue sized by
 * prefetch. runSyncDrain treats a null poll as the end of the data, runPlain replenishes upstream
 * as it consumes, and runFused only relays a signal and termination. Each loop subtracts the work
 * it handled from this object's counter and repeats while the result is nonzero. produced and
 * produced2 carry the emission and replenishment counts between passes.
 */
package unnamed;

public final class QueueDrainSubscriber extends BaseQueueSubscriber {
   private static final long serialVersionUID = 644624475404284533L;
   public final cu1 downstream;
   /**
    * Counts items taken from the queue since the last upstream request; runPlain and poll share
    * it.
    */
   public long produced2;

   public QueueDrainSubscriber(cu1 downstream, jlb worker, int prefetch) {
      super(worker, prefetch);
      this.downstream = downstream;
   }

   @Override
   public final void onSubscribe(guc subscription) {
      // The subscription is adopted only when kuc.g returns true; otherwise this call does
      // nothing.
      if(kuc.g(this.upstream, subscription)) {
         this.upstream = subscription;
         if(subscription instanceof CombinedContract) {
            FusionQueue fusedQueue = (CombinedContract)subscription;
            // Mode 1: the queue is already complete; mode 2: the queue is fed through upstream requests.
            int mode = fusedQueue.requestFusionMode(7);
            if(mode == 1) {
               this.sourceMode = 1;
               this.queue = fusedQueue;
               this.done = true;
               // Nothing is requested upstream in mode 1, because done is already set.
               this.downstream.f(this);
               return;
            }

            if(mode == 2) {
               this.sourceMode = 2;
               this.queue = fusedQueue;
               this.downstream.f(this);
               subscription.request((long)this.prefetch);
               return;
            }
         }

         // Without fusion, a new tic of prefetch size becomes the queue and prefetch items are
         // requested up front.
         this.queue = new tic(this.prefetch);
         this.downstream.f(this);
         subscription.request((long)this.prefetch);
      }

   }

   @Override
   public final void runFused() {
      int missed = 1;

      boolean isDone;
      do {
         if(this.cancelled) {
            return;
         }

         // done is read before the call to b, so a termination seen here is reported only after
         // that call.
         isDone = this.done;
         this.downstream.b((Object)null);
         if(isDone) {
            this.cancelled = true;
            Throwable failure = this.error;
            if(failure != null) {
               this.downstream.onError(failure);
            } else {
               this.downstream.onComplete();
            }

            this.worker.dispose();
            return;
         }

         // Subtracting the handled count leaves the signals that arrived during this pass. For
         // example, 3 pending with 1 handled leaves 2, and the loop runs again.
         missed = this.addAndGet(-missed);
      } while(missed != 0);

   }

   @Override
   public final void runPlain() {
      cu1 subscriber = this.downstream;
      bac source = this.queue;
      long emitted = this.produced;
      long consumed = this.produced2;
      int missed = 1;

      while(true) {
         long requestedCount = this.requested.get();

         while(emitted != requestedCount) {
            boolean isDone = this.done;

            Object item;
            try {
               item = source.poll();
            } catch (Throwable failure) {
               // Fatal errors are rethrown first. Any other failure cancels upstream, clears the
               // queue and ends the downstream with that error.
               MediaUtils.rethrowFatal(failure);
               this.cancelled = true;
               this.upstream.cancel();
               source.clear();
               subscriber.onError(failure);
               this.worker.dispose();
               return;
            }

            boolean isEmpty;
            if(item == null) {
               isEmpty = true;
            } else {
               isEmpty = false;
            }

            if(this.checkTerminated(isDone, isEmpty, subscriber)) {
               return;
            }

            if(isEmpty) {
               break;
            }

            // emitted counts only items for which j returns true, while consumed counts every
            // polled item.
            if(subscriber.j(item)) {
               ++emitted;
            }

            ++consumed;
            // With a limit of 3, the third poll requests 3 more items and resets consumed to 0.
            if(consumed == this.limit) {
               this.upstream.request(consumed);
               consumed = 0L;
            }
         }

         // Termination is checked even when demand is used up, so the stream can end with zero
         // requests, done set and an empty queue.
         if(emitted == requestedCount && this.checkTerminated(this.done, source.isEmpty(), subscriber)) {
            return;
         }

         // If more signals arrived during this pass, the loop reruns with the new count before
         // saving state.
         int current = this.get();
         if(missed != current) {
            missed = current;
            continue;
         }

         this.produced = emitted;
         this.produced2 = consumed;
         missed = this.addAndGet(-missed);
         if(missed == 0) {
            break;
         }
      }

   }

   @Override
   public final void runSyncDrain() {
      cu1 subscriber = this.downstream;
      bac source = this.queue;
      long emitted = this.produced;
      int missed = 1;

      while(true) {
         long requestedCount = this.requested.get();

         Object item;
         while(emitted != requestedCount) {
            try {
               item = source.poll();
            } catch (Throwable failure) {
               MediaUtils.rethrowFatal(failure);
               this.cancelled = true;
               this.upstream.cancel();
               subscriber.onError(failure);
               this.worker.dispose();
               return;
            }

            // A cancel that happens during poll stops the loop before the item is delivered.
            if(this.cancelled) {
               return;
            }

            // In this drain a null means no item can follow, so it completes at once.
            if(item == null) {
               this.cancelled = true;
               subscriber.onComplete();
               this.worker.dispose();
               return;
            }

            if(subscriber.j(item)) {
               ++emitted;
            }
         }

         if(this.cancelled) {
            return;
         }

         if(source.isEmpty()) {
            this.cancelled = true;
            subscriber.onComplete();
            this.worker.dispose();
            return;
         }

         int current = this.get();
         if(missed != current) {
            missed = current;
         } else {
            // Only produced is saved here, since this drain never requests from upstream.
            this.produced = emitted;
            missed = this.addAndGet(-missed);
            if(missed == 0) {
               break;
            }
         }
      }

   }

   @Override
   public final Object poll() {
      Object item = this.queue.poll();
      // Outside mode 1, ask upstream for another batch each time the limit is consumed.
      if(item != null && this.sourceMode != 1) {
         // With produced2 one below limit, the next item resets it to 0 and requests limit more
         // items.
         long consumed = this.produced2 + 1L;
         if(consumed == this.limit) {
            this.produced2 = 0L;
            this.upstream.request(consumed);
            return item;
         }

         this.produced2 = consumed;
      }

      return item;
   }
}
