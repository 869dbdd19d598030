/*
 * Base for measurement components that must be initialized exactly once. The constructor bumps
 * service.createdCount. initialize runs onInitialize, then bumps initializedCount and sets the
 * flag. checkInitialized throws until that has happened.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzpg;

public abstract class InitializableComponent2 extends MeasurementComponent {
    public boolean initialized;

    public InitializableComponent2(zzpg parent) {
        super(parent);
        service.createdCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // If onInitialize throws, the flag and count stay unchanged, so initialize can be called
        // again.
        onInitialize();
        this.service.initializedCount++;
        this.initialized = true;
    }

    public abstract void onInitialize();
}
