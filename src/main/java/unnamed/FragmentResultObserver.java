/*
 * Observes a lifecycle on behalf of one request key. At ON_START it looks up a Bundle for the key
 * in the manager and, if one exists, passes it with the key to the listener and then calls f with
 * the key. At ON_DESTROY it unregisters itself and removes the key from the manager's n.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

public final class FragmentResultObserver implements StateChangeListener {
    public final FragmentManager fragmentManager;
    public final String requestKey;
    public final ActivityCallback2 resultListener;
    public final LifecycleRegistry lifecycleObserver;

    public FragmentResultObserver(FragmentManager manager, String str, ActivityCallback2 activityCallback, LifecycleRegistry lifecycleRegistry) {
        this.fragmentManager = manager;
        this.requestKey = str;
        this.resultListener = activityCallback;
        this.lifecycleObserver = lifecycleRegistry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, StateChangeEvent event) {
        StateChangeEvent onStart = StateChangeEvent.ON_START;
        FragmentManager manager = this.fragmentManager;
        String str = this.requestKey;
        // Delivery is tried only on ON_START, so a Bundle present at any other event waits for a
        // later start.
        if (event == onStart) {
            Bundle bundle = (Bundle) manager.m.get(str);
            if (bundle != null) {
                this.resultListener.onFragmentResult(bundle, str);
                manager.f(str);
            }
        }
        if (event == StateChangeEvent.ON_DESTROY) {
            // After this the observer gets no further events, so the key's entry in n is removed
            // at the same time.
            this.lifecycleObserver.removeObserver(this);
            manager.n.remove(str);
        }
    }
}
