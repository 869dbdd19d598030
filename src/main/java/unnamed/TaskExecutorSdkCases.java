package unnamed;

import android.os.Looper;

import com.google.android.gms.measurement.internal.zzhz;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;

/** SDK modes of {@link TaskExecutor}: the ads SDK main-looper handler (kind 1) and the measurement worker (the zzlj constructor,
 * kind 2): nothing in the tree builds them. */
final class TaskExecutorSdkCases {
    private Object delegate;
    private int kind;

    // from TaskExecutor(int primitive)
    public TaskExecutorSdkCases(int primitive) {
        switch (primitive) {
            case 1:
                this.delegate = new com.google.android.gms.ads.internal.util.zzf(Looper.getMainLooper());
                return;
        }
    }

    public TaskExecutorSdkCases(zzlj measurement) {
        this.kind = 2;
        this.delegate = measurement;
    }

    // from TaskExecutor.execute(Runnable): the measurement worker's branch
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            default:
                zzlj measurement = (zzlj) this.delegate;
                zzhz worker = ((zzic) measurement.b).g;
                zzic.k(worker);
                worker.A0(runnable);
                return;
        }
    }
}
