/*
 * Immutable boolean box compared by value, with a shared FALSE instance.
 */
package unnamed;

public final class BoolValue2 {
    public static final BoolValue2 FALSE = new BoolValue2(false);
    public final boolean value;

    public BoolValue2(boolean value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BoolValue2.class != obj.getClass()) {
            return false;
        }
        if (this.value == ((BoolValue2) obj).value) {
            return true;
        }
        return false;
    }

    /**
     * False hashes to 1 and true to 0, so two boxes equal under equals always share a hash.
     */
    public final int hashCode() {
        if (!this.value) {
            return 1;
        }
        return 0;
    }
}
