/*
 * Runs one of two cleanups chosen by kind. Kind 0 iterates c on a FirebaseAuth and throws the
 * exception from Helpers.unexpectedTypeException if it yields any element. Any other kind
 * dismisses every overlay held by an HsdpOverlayHolder, removes each from the map and then logs
 * that none remain.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Iterator;

public final class CleanupTask2 implements Runnable {

    public final int kind;

    public final Object target;

    public CleanupTask2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Iterator iterator = ((FirebaseAuth) target).c.iterator();
                if (iterator.hasNext()) {
                    throw Helpers.unexpectedTypeException(iterator);
                }
                break;
            }

            default: {
                Iterator iterator = ((HsdpOverlayHolder) target).overlays.values().iterator();
                while (iterator.hasNext()) {
                    ((Overlay) iterator.next()).dismiss(4);
                    // Removing through the iterator empties the map during the loop without a
                    // ConcurrentModificationException.
                    iterator.remove();
                }
                Log.d("HsdpClientImpl", "HSDP overlays: empty");
                break;
            }
        }
    }
}
