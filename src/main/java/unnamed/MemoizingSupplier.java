/*
 * Wraps a delegate supplier so that its zza_4 result is computed once and then returned on every
 * later call. It uses double-checked locking on its own lock object. If the delegate throws,
 * initialized stays false and the next call tries again.
 */
package unnamed;

import unnamed.StringUtils;
import com.google.android.gms.internal.playcore_hsdp.zzk;

import java.io.Serializable;

public final class MemoizingSupplier implements Serializable, com.google.android.gms.internal.playcore_hsdp.zzg {
    public final com.google.android.gms.internal.playcore_hsdp.zzg delegate;
    public transient Object value;
    public final transient zzk lock = new zzk();
    /**
     * Volatile and written after value, so a thread that reads true here also sees the stored
     * value without taking the lock.
     */
    public transient volatile boolean initialized;

    @Override
    public final String toString() {
        return StringUtils.concat("Suppliers.memoize(", (this.initialized ? StringUtils.concat("<supplier that returned ", String.valueOf(this.value), ">") : this.delegate).toString(), ")");
    }

    @Override
    public final Object zza_4() {
        if (!this.initialized) {
            synchronized (this.lock) {
                // Rechecked inside the lock so that two threads racing past the first check call
                // the delegate only once.
                if (!this.initialized) {
                    Object zza_4 = this.delegate.zza_4();
                    this.value = zza_4;
                    this.initialized = true;
                    return zza_4;
                }
            }
        }
        return this.value;
    }

    public MemoizingSupplier(com.google.android.gms.internal.playcore_hsdp.zzg delegate) {
        this.delegate = delegate;
    }
}
