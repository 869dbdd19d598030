/*
 * When run, reaches the measurement host through the holder and posts an ActionTask of kind 19
 * onto that host's scheduler. The task is built around this object, so it carries the start and
 * end values.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzhz;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzoc;

import java.util.Objects;

public final class MeasurementTask2 implements Runnable {
    public final MeasurementHolder source;
    public final long start;
    public final long end;

    public MeasurementTask2(MeasurementHolder holder, long start, long end) {
        // Rejects a null holder at construction rather than later, when run() executes.
        Objects.requireNonNull(holder);
        this.source = holder;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void run() {
        MeasurementHolder holder = this.source;
        zzic host = (zzic) ((zzoc) holder.measurement).b;
        zzhz scheduler = host.g;
        zzic.k(scheduler);
        scheduler.A0(new ActionTask(this, 19));
    }
}
