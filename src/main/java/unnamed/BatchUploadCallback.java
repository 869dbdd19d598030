/*
 * Receives upload batches in K2 and hands them to other threads through the AtomicReference given
 * at construction, logging the size of the received collection on the way.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzgg;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzoq;

import java.util.concurrent.atomic.AtomicReference;

public final class BatchUploadCallback extends zzgg {
    public final AtomicReference uploadBatches;
    public final zznl serviceComponent;

    public BatchUploadCallback(zznl serviceComponent, AtomicReference uploadBatches) {
        this.uploadBatches = uploadBatches;
        this.serviceComponent = serviceComponent;
    }

    @Override
    public final void K2(zzoq batches) {
        // Holding the reference's own monitor is required for notifyAll, and it pairs with any
        // thread waiting on that same object.
        synchronized (this.uploadBatches) {
            zzgu logger = ((zzic) this.serviceComponent.b).f;
            zzic.k(logger);
            logger.q.b(batches.a.size(), "[sgtm] Got upload batches from service. count");
            this.uploadBatches.set(batches);
            // Wakes every thread waiting on this reference once the new batches are set, so they
            // read the value just stored.
            this.uploadBatches.notifyAll();
        }
    }
}
