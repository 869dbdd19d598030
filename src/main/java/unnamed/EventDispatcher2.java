/*
 * StateDispatcher that, on each dispatch, registers its fixed target with the given holder's
 * registry.
 */
package unnamed;

public final class EventDispatcher2 implements StateDispatcher {
   public final EventTarget target;

   public EventDispatcher2(EventTarget target) {
      this.target = target;
   }

   @Override
   public final void dispatch(StateHolder holder) {
      holder.registry.register(target);
   }
}
