/*
 * Passes an app background or foreground change to the listeners of every enabled
 * InstallationClient. It works on a snapshot of the instance map taken under
 * InstallationClient.lock.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundListener implements BackgroundDetector.BackgroundStateChangeListener {

    public static final AtomicReference listenerRef = new AtomicReference<>();

    @Override
    public final void onBackgroundStateChanged(boolean background) {
        synchronized (InstallationClient.lock) {
            // The loop runs over a fixed copy of the map's values, and every listener callback
            // runs while the lock is still held.
            List<InstallationClient> invokables = new ArrayList<>(InstallationClient.instances.values());
            for (InstallationClient app : invokables) {
                if (app.enabled.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    // Because listeners is a copy-on-write list, a listener added or removed
                    // during this loop does not break the iteration.
                    for (AppBackgroundListener listener : (CopyOnWriteArrayList<AppBackgroundListener>) app.listeners) {
                        listener.onBackgroundStateChanged(background);
                    }
                }
            }
        }
    }
}
