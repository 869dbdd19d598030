/*
 * Ties a saved-state registry to its owner's lifecycle. attachToLifecycle may succeed only once,
 * and only while the owner's lifecycle is still INITIALIZED.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateController2 {
   public final SavedStateOwner owner;
   public final SwitchTaskCallable restorationCallback;
   public final ComponentRegistry components;
   public final LinkedHashMap providers;
   public boolean canSave;
   public boolean isAttached;
   public boolean isRestored;
   public Bundle restoredState;

   public SavedStateController2(SavedStateOwner owner, SwitchTaskCallable restorationCallback) {
      this.owner = owner;
      this.restorationCallback = restorationCallback;
      this.components = new ComponentRegistry(16);
      this.providers = new LinkedHashMap<>();
      this.canSave = true;
   }

   public final void attachToLifecycle() {
      LifecycleHolder lifecycleOwner = this.owner;
      // This requires the lifecycle to be a LifecycleStateMachine.
      if (((LifecycleStateMachine) lifecycleOwner.getLifecycle()).state != LifecycleState.INITIALIZED) {
         throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
      } else if (this.isAttached) {
         throw new IllegalStateException("SavedStateRegistry was already attached.");
      } else {
         // The callback runs before the observer is registered. isAttached is set last, so if
         // either step throws, the controller stays unattached.
         this.restorationCallback.invoke();
         lifecycleOwner.getLifecycle().addObserver(new RestoreObserver(this, 1));
         this.isAttached = true;
      }
   }
}
