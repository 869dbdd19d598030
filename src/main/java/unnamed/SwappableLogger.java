/*
 * Logger that forwards each of a, b and c to whichever logger its AtomicReference holds at that
 * moment. Because the reference is read on every call, a logger stored there later applies to the
 * calls that follow. DEFAULT starts out wrapping DefaultLoggerHolder.INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaat;
import com.google.android.gms.internal.measurement.zzabe;
import com.google.android.gms.internal.measurement.zzzj;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class SwappableLogger extends zzaat {
    public static final SwappableLogger DEFAULT;

    public final AtomicReference<zzaat> logger;

    public SwappableLogger(zzaat logger) {
        this.logger = new AtomicReference<>(logger);
    }

    @Override
    public final void a(String msg, Level level, boolean itsImportant) {
        logger.get().a(msg, level, itsImportant);
    }

    @Override
    public final zzabe b() {
        return logger.get().b();
    }

    @Override
    public final zzzj c() {
        return logger.get().c();
    }

    static {
        DEFAULT = new SwappableLogger(DefaultLoggerHolder.INSTANCE);
    }
}
