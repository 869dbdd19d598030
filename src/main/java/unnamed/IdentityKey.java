/*
 * Key that matches on the exact target object and index, ignoring the target's own equals.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzafc;

public final class IdentityKey {
    public final Object target;
    public final int index;

    public IdentityKey(int index, zzafc target) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof IdentityKey)) {
            return false;
        } else {
            IdentityKey other = (IdentityKey)o;
            return this.target == other.target && this.index == other.index;
        }
    }

    @Override
    public final int hashCode() {
        // Example: identity hash 2 and index 3 give 2*65535+3 = 131073; large hashes wrap around
        // in int arithmetic.
        return System.identityHashCode(this.target) * '\uffff' + this.index;
    }
}
