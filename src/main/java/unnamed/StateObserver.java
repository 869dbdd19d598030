package unnamed;

import java.util.HashMap;

/**
 * mode 0 treats target as an adapter array and does nothing when it is empty. Any other mode
 * does nothing.
 */
public final class StateObserver implements StateChangeListener {
    public final int mode;
    public final Object target;

    public StateObserver(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner lifecycleOwner, final StateChangeEvent event) {
        switch (this.mode) {
            case 0:
                new HashMap();
                LifecycleAdapter[] adapters = (LifecycleAdapter[]) this.target;
                if (adapters.length > 0) {
                    LifecycleAdapter adapter = adapters[0];
                    throw null;
                }
                if (adapters.length > 0) {
                    LifecycleAdapter adapter = adapters[0];
                    throw null;
                }
                return;
            // The other kinds: the default kind was a paging adapter's lifecycle enforcer (library code, served by androidx.viewpager2) on a type nothing in the tree builds; moved to StateObserverSdkCases.
            default:
                return;
        }
    }
}
