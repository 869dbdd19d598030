/*
 * Forwards comparison, equality, hashing and toString to zte.h, the one delegate every instance
 * shares, so all instances order values alike.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhav;

import java.io.Serializable;

public final class OrderingWrapper extends zzhav implements Serializable {
    public final zte delegate = zte.h;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OrderingWrapper) {
            return this.delegate.equals(((OrderingWrapper) obj).delegate);
        }
        return false;
    }

    public final int hashCode() {
        return this.delegate.hashCode();
    }

    /**
     * The delegate's result passes through unchanged; nothing is reversed or tie-broken here.
     */
    public final int compare(Object obj, Object obj2) {
        return this.delegate.compare(obj, obj2);
    }

    public final String toString() {
        return this.delegate.toString();
    }
}
