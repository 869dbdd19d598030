/*
 * A handle whose remove marks its CancelToken cancelled on the calling thread, then queues a
 * RemoveTask for the callback on the dispatcher's queue.
 */
package unnamed;

public final class CancelableSubscription implements Removable {
   public final CancelToken request;
   public final Dispatcher dispatcher;
   public final RemoveCallback callback;

   public CancelableSubscription(CancelToken request, Dispatcher dispatcher, RemoveCallback callback) {
      super();
      this.request = request;
      this.dispatcher = dispatcher;
      this.callback = callback;
   }

   @Override
   public final void remove() {
      // The flag is set right away; the removal itself is deferred to the queue.
      this.request.cancelled = true;
      ((TaskQueue)this.dispatcher.queue).enqueue(new RemoveTask(this.dispatcher, this.callback, 0));
   }
}
