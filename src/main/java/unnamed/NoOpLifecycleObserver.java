/*
 * Answers onStart, onStop and onDestroy with no action.
 */
package unnamed;

public final class NoOpLifecycleObserver implements ScreenLifecycle {
   @Override
   public final void onStart() {
   }

   @Override
   public final void onStop() {
   }

   @Override
   public final void onDestroy() {
   }
}
