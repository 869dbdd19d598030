/*
 * Wraps a supplier so its value is computed once and then reused, using double-checked locking on
 * a volatile flag. toString shows the delegate before the first call and the cached value after
 * it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgwr;
import com.google.android.gms.internal.ads.zzgwx;

import java.io.Serializable;

public final class MemoizedSupplier implements Serializable, zzgwr {
    public final zzgwr delegate;
    public transient Object value;
    public final transient zzgwx lock = new zzgwx();
    /**
     * Volatile so that a thread seeing true also sees the value written before the flag was set.
     */
    public transient volatile boolean initialized = false;

    public MemoizedSupplier(zzgwr supplier) {
        this.delegate = supplier;
    }

    @Override
    public final Object zza_4() {
        if (!this.initialized) {
            synchronized (this.lock) {
                // Checked again under the lock so that racing callers run the delegate only once.
                // A null result is cached as well.
                if (!this.initialized) {
                    Object obj = this.delegate.zza_4();
                    this.value = obj;
                    this.initialized = true;
                    return obj;
                }
            }
        }
        return this.value;
    }

    public final String toString() {
        Object obj;
        if (this.initialized) {
            String valueOf = String.valueOf(this.value);
            obj = Helpers.appendThree("<supplier that returned ", valueOf, new StringBuilder(valueOf.length() + 25), ">");
        } else {
            obj = this.delegate;
        }
        String obj2 = obj.toString();
        return Helpers.appendThree("Suppliers.memoize(", obj2, new StringBuilder(obj2.length() + 19), ")");
    }
}
