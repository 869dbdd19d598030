/*
 * Immutable wrapper around one boolean, with shared DISABLED and ENABLED instances; enabled()
 * returns the shared ENABLED, but the public constructor still allows new instances, so compare
 * with equals rather than ==.
 */
package unnamed;

public final class BoolFlag {
    public static final BoolFlag DISABLED = new BoolFlag(false);
    public static final BoolFlag ENABLED = new BoolFlag(true);
    public final boolean value;

    public BoolFlag(boolean value) {
        this.value = value;
    }

    public static BoolFlag enabled() {
        return ENABLED;
    }

    public final boolean getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class type = obj.getClass();
            if (BoolFlag.class == type) {
                BoolFlag other = (BoolFlag) obj;
                if (value == other.value) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // true hashes to 31 and false to 0, matching equals, which compares only value.
        return (value ? 1 : 0) * 31;
    }
}
