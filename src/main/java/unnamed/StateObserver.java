package unnamed;

import java.util.HashMap;

/**
 * mode 0 treats target as an adapter array and does nothing when it is empty. Any other mode
 * treats it as a StatsTracker and deselects on every event.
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
            default:
                ((StatsTracker) this.target).updateSelectedFragment(false);
                return;
        }
    }
}
