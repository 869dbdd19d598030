/*
 * Value object for a busy flag; equality, hashing and toString depend only on that flag, so any
 * two instances with the same flag compare equal.
 */
package unnamed;

public final class BusyState extends BaseKeyedEntry {
    public final boolean busy;

    public BusyState(boolean busy) {
        this.busy = busy;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof BusyState) && this.busy == ((BusyState) obj).busy) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.busy);
    }

    public final String toString() {
        return "Busy(busy=" + this.busy + ")";
    }
}
