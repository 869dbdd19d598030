/*
 * Drives restore and save for a SavedStateController2 registry through one nested bundle under a
 * fixed key. Restore must happen once, before the owner's lifecycle reaches STARTED, and stores
 * the nested bundle as the registry's restored state. Save merges that restored state with each
 * registered provider's current bundle and writes the result only when it holds something.
 */
package unnamed;

import kotlin.Pair;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class SavedStateController {
    public final LegacyStateProvider legacyProvider;
    public final SavedStateController2 registry;

    public SavedStateController(SavedStateController2 savedStateController2) {
        this.registry = savedStateController2;
        this.legacyProvider = new LegacyStateProvider(savedStateController2);
    }

    public final void performRestore(Bundle savedState) {
        Bundle bundle;
        SavedStateController2 savedStateController2 = this.registry;
        LifecycleOwner lifecycleOwner = savedStateController2.owner;
        if (!savedStateController2.isAttached) {
            savedStateController2.attachToLifecycle();
        }
        // Comparing against STARTED means owners in STARTED or RESUMED throw, while CREATED still
        // allows a restore.
        if (((LifecycleRegistry) lifecycleOwner.getLifecycle()).currentState.compareTo(LifecycleState.STARTED) >= 0) {
            throw new IllegalStateException(("performRestore cannot be called when owner is " + ((LifecycleRegistry) lifecycleOwner.getLifecycle()).currentState).toString());
        }
        if (savedStateController2.isRestored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        bundle = null;
        // A null input or a missing key leaves the restored state null, yet the registry is still
        // marked restored; a key that is present without a bundle throws.
        if (savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
            bundle = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
            if (bundle == null) {
                UiHelpers.throwInvalidSavedState("androidx.lifecycle.BundlableSavedStateRegistry.key");
                throw null;
            }
        }
        savedStateController2.restoredState = bundle;
        savedStateController2.isRestored = true;
    }

    public final void performSave(Bundle outBundle) {
        SavedStateController2 savedStateController2 = this.registry;
        Bundle bundleBundleOf = BundleUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
        Bundle bundle = savedStateController2.restoredState;
        if (bundle != null) {
            // Restored entries go in first, so a provider saving under the same key overwrites
            // them.
            bundleBundleOf.putAll(bundle);
        }
        // Providers are read while the components lock is held.
        synchronized (savedStateController2.components) {
            for (Map.Entry entry : (Set<Map.Entry>) savedStateController2.providers.entrySet()) {
                String str = (String) entry.getKey();
                Bundle providerState = ((ProviderHolder) entry.getValue()).saveState();
                Intrinsics.checkNotNullParameter(str, "key");
                bundleBundleOf.putBundle(str, providerState);
            }
        }
        if (!bundleBundleOf.isEmpty()) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundleBundleOf);
        }
    }
}
