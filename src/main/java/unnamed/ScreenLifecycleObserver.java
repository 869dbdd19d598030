/*
 * Ties a fragment's resume and pause to the static TagRegistry and to the host activity's FAB. On
 * resume the screen becomes the registry's current owner, installs its state supplier and stale
 * callback, and allows the FAB. On pause the registry is reset only if this screen is still the
 * owner, so a screen that resumed in between keeps its registration. The FAB is disallowed either
 * way.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenLifecycleObserver implements DefaultLifecycleObserver {
   public final Fragment fragment;
   public final String owner;
   public final Function0 ownerState;
   public final Function0 ownerCallback;

   public ScreenLifecycleObserver(Fragment fragment, String owner, Function0 ownerState, Function0 ownerCallback) {
      this.fragment = fragment;
      this.owner = owner;
      this.ownerState = ownerState;
      this.ownerCallback = ownerCallback;
   }

   @Override
   public final void onPause(LifecycleOwner lifecycleOwner) {
      // getActivity can be null once the fragment is detached. The instanceof check below then
      // fails and the FAB is left as it is.
      FragmentActivity activity = this.fragment.getActivity();
      String owner = this.owner;
      // Fails fast on a null owner before the registry is touched.
      Intrinsics.checkNotNullParameter(owner, "owner");
      // Release the registry only if this screen still owns it
      boolean isActiveOwner = Intrinsics.areEqual(TagRegistry.currentOwner, owner);
      FabController controller = null;
      if (isActiveOwner) {
         TagRegistry.currentOwner = null;
         // The state is replaced with a new no-op tracker rather than null, while owner and
         // callback become null.
         TagRegistry.defaultTracker = new DefaultValueSupplier(21);
         TagRegistry.onStale = null;
      }

      if (activity instanceof FabController) {
         controller = (FabController)activity;
      }

      // This runs whether or not this screen owned the registry.
      if (controller != null) {
         controller.setFabAllowed(false);
         controller.updateFabVisibility();
      }

   }

   @Override
   public final void onResume(LifecycleOwner lifecycleOwner) {
      FragmentActivity activity = this.fragment.getActivity();
      String owner = this.owner;
      Function0 ownerState = this.ownerState;
      Function0 ownerCallback = this.ownerCallback;
      Intrinsics.checkNotNullParameter(owner, "owner");
      // Overwrites any earlier owner without a check, so whichever screen resumes last owns the
      // registry.
      TagRegistry.currentOwner = owner;
      TagRegistry.defaultTracker = ownerState;
      TagRegistry.onStale = ownerCallback;
      FabController controller;
      if (activity instanceof FabController) {
         controller = (FabController)activity;
      } else {
         controller = null;
      }

      if (controller != null) {
         // Permission is set before visibility is recomputed, so the update sees the new value.
         controller.setFabAllowed(true);
         controller.updateFabVisibility();
      }

   }
}
