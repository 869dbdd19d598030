/*
 * Holds one fixed object. Equality and hashing follow that object, and toString shows it wrapped
 * as Suppliers.ofInstance(...).
 */
package unnamed;

import com.google.android.gms.internal.auth.zzdj;

import java.io.Serializable;
import java.util.Arrays;

public final class InstanceSupplier implements Serializable, zzdj {
    public final Object instance;

    public InstanceSupplier(Object instance) {
        this.instance = instance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof InstanceSupplier) {
            Object other = ((InstanceSupplier) obj).instance;
            Object current = this.instance;
            // The identity test comes first, so the same object, or two null instances, return
            // true without calling equals.
            return current == other || current.equals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 + the instance's hash. For example, a hash of 5
        // gives 36, and a null instance gives 31.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public final String toString() {
        return HashUtils.concat("Suppliers.ofInstance(", this.instance.toString(), ")");
    }
}
