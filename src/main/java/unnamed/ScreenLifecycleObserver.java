package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * On resume this screen takes the shared TagRegistry slot and enables the host FAB. On pause it
 * gives back the slot and disables the FAB.
 */
public final class ScreenLifecycleObserver implements LifecycleObserverBase {
   public final Fragment fragment;
   public final String owner;
   public final NoArgSupplier ownerState;
   public final NoArgSupplier ownerCallback;

   public ScreenLifecycleObserver(Fragment fragment, String owner, NoArgSupplier ownerState, NoArgSupplier ownerCallback) {
      this.fragment = fragment;
      this.owner = owner;
      this.ownerState = ownerState;
      this.ownerCallback = ownerCallback;
   }

   @Override
   public final void onPause(LifecycleOwner lifecycleOwner) {
      HashMap entries = TagRegistry.entries;
      FragmentActivity activity = this.fragment.getActivity();
      String owner = this.owner;
      Intrinsics.checkNotNullParameter(owner, "owner");
      // Release the registry only if this screen still owns it
      boolean isActiveOwner = Intrinsics.areEqual(TagRegistry.activeOwner, owner);
      FabController controller = null;
      if (isActiveOwner) {
         TagRegistry.activeOwner = null;
         // The state is replaced with a new IndexedAction(22) rather than null, while owner and
         // callback become null.
         TagRegistry.activeState = new IndexedAction(22);
         TagRegistry.activeCallback = null;
      }

      // The FAB is disabled on every pause, whether or not this screen still owned the registry.
      if (activity instanceof FabController) {
         controller = (FabController)activity;
      }

      if (controller != null) {
         controller.setFabAllowed(false);
         controller.updateFabVisibility();
      }

   }

   @Override
   public final void onResume(LifecycleOwner lifecycleOwner) {
      HashMap entries = TagRegistry.entries;
      FragmentActivity activity = this.fragment.getActivity();
      String owner = this.owner;
      NoArgSupplier ownerState = this.ownerState;
      NoArgSupplier ownerCallback = this.ownerCallback;
      Intrinsics.checkNotNullParameter(owner, "owner");
      // Resume always takes the slot, so the last screen resumed wins. A later pause from an
      // earlier screen then leaves the slot alone.
      TagRegistry.activeOwner = owner;
      TagRegistry.activeState = ownerState;
      TagRegistry.activeCallback = ownerCallback;
      FabController controller;
      if (activity instanceof FabController) {
         controller = (FabController)activity;
      } else {
         controller = null;
      }

      if (controller != null) {
         controller.setFabAllowed(true);
         controller.updateFabVisibility();
      }

   }
}
