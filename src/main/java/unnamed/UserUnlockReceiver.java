/*
 * Registers one receiver for ACTION_USER_UNLOCKED. When the broadcast arrives, it calls i on every
 * value in j04.l while holding the j04.k lock, then unregisters itself. The static AtomicReference
 * decides which caller's receiver gets registered.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.concurrent.atomic.AtomicReference;

public final class UserUnlockReceiver extends BroadcastReceiver {
    public static final AtomicReference registeredReceiver = new AtomicReference();

    public final Context context;

    public UserUnlockReceiver(Context context) {
        this.context = context;
    }

    public static void register(Context context) {
        final AtomicReference atomicReference = registeredReceiver;
        if (atomicReference.get() == null) {
            final var receiver = new UserUnlockReceiver(context);

            // If another thread sets the reference first, compareAndSet fails and the loop
            // returns. It retries only while the reference is still null.
            while (true) {
                if (atomicReference.compareAndSet(null, receiver)) {
                    context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_USER_UNLOCKED));
                    return;
                }
                if (atomicReference.get() != null) {
                    return;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        synchronized (j04.k) {
            for (j04 instance : (Iterable<j04>) (vz) j04.l.values()) {
                instance.i();
            }
        }
        // Unregistering uses the context passed to register, which is the same one the receiver
        // was registered with.
        this.context.unregisterReceiver(this);
    }
}
