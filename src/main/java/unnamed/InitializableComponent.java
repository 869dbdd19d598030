/*
 * Base for measurement components that are initialized at most once: the constructor bumps counter
 * A on the shared zzic, and checkInitialized throws until initialize succeeds.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzic;

public abstract class InitializableComponent extends MeasurementComponentBase {
    public boolean initialized;

    public InitializableComponent(zzic measurement) {
        super(measurement);
        ((zzic) this.measurement).A++;
    }

    public abstract boolean doInitialize();

    public final void checkInitialized() {
        if (this.initialized) {
            return;
        }
        throw new IllegalStateException("Not initialized");
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // A true result leaves initialized false, so initialize may run again; a false result
        // increments C and sets the flag.
        if (doInitialize()) {
            return;
        }
        ((zzic) this.measurement).C.incrementAndGet();
        this.initialized = true;
    }
}
