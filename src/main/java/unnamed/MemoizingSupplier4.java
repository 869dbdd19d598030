/*
 * Serializable zzdj wrapping an InstanceSupplier; its toString puts the delegate's own text inside
 * Suppliers.memoize(...).
 */
package unnamed;

import unnamed.StringUtils;
import com.google.android.gms.internal.auth.zzdj;

import java.io.Serializable;

public final class MemoizingSupplier4 implements Serializable, zzdj {
    public final InstanceSupplier delegate;

    public MemoizingSupplier4(InstanceSupplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String toString() {
        return StringUtils.concat("Suppliers.memoize(", this.delegate.toString(), ")");
    }
}
