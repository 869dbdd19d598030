/*
 * A LifecycleOwner that also exposes an AndroidX SavedStateRegistry.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistry;

public interface SavedStateOwner extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
