/*
 * Wraps a supplier so it is called at most once: the first zza_4 call runs it under a lock, caches
 * the result and drops the delegate, and later calls return the cached value. A null delegate
 * signals that value is ready.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgwr;
import com.google.android.gms.internal.ads.zzgwx;

public final class MemoizingSupplier2 implements zzgwr {
    public final zzgwx lock = new zzgwx();
    /**
     * Volatile so the unlocked null check sees the write made under the lock, and value is written
     * before delegate is cleared, so a reader that sees null also sees the value.
     */
    public volatile zzgwr delegate;
    public Object value;

    public MemoizingSupplier2(zzgwr supplier) {
        this.delegate = supplier;
    }

    @Override
    public final Object zza_4() {
        if (this.delegate != null) {
            synchronized (this.lock) {
                // Checked again inside the lock so two threads that both pass the first check
                // don't both call the supplier.
                if (this.delegate != null) {
                    Object obj = this.delegate.zza_4();
                    this.value = obj;
                    this.delegate = null;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        // Describes the wrapped supplier before the first call and the cached value after it.
        Object supplier = this.delegate;
        if (supplier == null) {
            String valueOf = String.valueOf(this.value);
            supplier = Helpers.appendThree("<supplier that returned ", valueOf, new StringBuilder(valueOf.length() + 25), ">");
        }
        String description = supplier.toString();
        return Helpers.appendThree("Suppliers.memoize(", description, new StringBuilder(description.length() + 19), ")");
    }
}
