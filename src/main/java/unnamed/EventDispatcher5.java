/*
 * Hands an event's payload to every listener in the shared list and tells the observer once if any
 * listener accepts it.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaef;
import com.google.android.gms.internal.measurement.zzpl;
import com.google.android.gms.internal.measurement.zzpm;
import com.google.android.gms.internal.measurement.zzqc;
import com.google.android.gms.internal.measurement.zzqe;
import com.google.android.gms.internal.measurement.zzqm;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher5 implements zzpm {
    public final zzqe listeners;
    public final zzqm observer;

    public EventDispatcher5(zzqe listeners, zzqm observer) {
        this.listeners = listeners;
        // Runs after the assignment, but a null still throws before the constructor returns.
        Objects.requireNonNull(listeners);
        this.observer = observer;
    }

    @Override
    public final void a(zzpl event) {
        boolean notified = false;
        // Every listener is still called after the first match, and the flag only stops repeat
        // observer calls. Iterating a CopyOnWriteArrayList walks a snapshot, so changes made
        // during dispatch do not throw.
        for (zzqc listener : (CopyOnWriteArrayList<zzqc>) this.listeners.f) {
            if (listener.a((zzaef) event.z()) && !notified) {
                this.observer.zza();
                notified = true;
            }
        }
    }
}
