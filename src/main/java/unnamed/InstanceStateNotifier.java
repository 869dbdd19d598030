/*
 * Relays background and foreground changes to every client stored in ClientRegistry.instances. The
 * loop holds the ClientRegistry class lock, so code that changes the map under that lock cannot do
 * so mid-iteration. Each client's onBackgroundChanged also runs while that lock is held.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.android.gms.common.util.Clock;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

public final class InstanceStateNotifier implements BackgroundDetector.BackgroundStateChangeListener {
    public static final AtomicReference listenerRef = new AtomicReference<>();

    @Override
    public final void onBackgroundStateChanged(boolean inBackground) {
        Clock clock = ClientRegistry.clock;
        synchronized (ClientRegistry.class) {
            for (RegisteredClient client : (Collection<RegisteredClient>) ClientRegistry.instances.values()) {
                client.onBackgroundChanged(inBackground);
            }
        }
    }
}
