/*
 * Fragment lifecycle listener that runs a stored DeferredComputation each time a fragment's view
 * is destroyed.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentManager;

public final class FragmentCallback extends FragmentLifecycleListener {

    public final DeferredComputation callback;

    public FragmentCallback(DeferredComputation callback) {
        this.callback = callback;
    }

    @Override
    public final void onViewDestroyed(
            FragmentManager fragmentManager,
            Fragment fragment
    ) {
        // A null fragment makes this check throw before the callback runs.
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        this.callback.invoke();
    }
}
