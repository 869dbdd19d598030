/*
 * Linked node recording a waiting thread. The no-argument constructor stores the current thread,
 * while NO_WAITER uses the int constructor and leaves it null.
 */
package unnamed;

public final class WaiterNode2 {
   public static final WaiterNode2 NO_WAITER = new WaiterNode2(0);
   public volatile Thread waiterThread;
   public volatile WaiterNode2 next;

   public WaiterNode2() {
      WaiterFields.THREAD.putThread(this, Thread.currentThread());
   }

   public WaiterNode2(int unused) {
   }
}
