package unnamed;

import com.google.android.gms.internal.measurement.zzk;
import com.google.android.gms.internal.measurement.zzv;

import java.util.concurrent.Callable;

/**
 * kind 0 wraps source.c in a zzk. Every other kind wraps source.d in a zzv. Each call builds a new
 * object.
 */
public final class ResultCallable implements Callable {
    public final int kind;
    public final com.google.android.gms.internal.measurement.zzc source;

    public ResultCallable(com.google.android.gms.internal.measurement.zzc source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to ResultCallableCases.
            default:
                return new zzv(this.source.d);
        }
    }
}
