/*
 * Log handler bound to a fixed Level. It carries a zzxs factory and answers zzxp by returning that
 * factory from e() and itself from f().
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzxo;
import com.google.android.gms.internal.measurement.zzxp;
import com.google.android.gms.internal.measurement.zzxs;

import java.util.Objects;
import java.util.logging.Level;

public final class LevelledLogHandler extends zzxo implements zzxp {
    public final zzxs handleFactory;

    public LevelledLogHandler(zzxs loggerHandleFactory, Level level) {
        super(level);
        // A null factory fails here with NullPointerException, so e() never returns null.
        Objects.requireNonNull(loggerHandleFactory);
        this.handleFactory = loggerHandleFactory;
    }

    @Override
    public final zzxs e() {
        return this.handleFactory;
    }

    @Override
    public final LevelledLogHandler f() {
        return this;
    }
}
