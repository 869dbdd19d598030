/*
 * Value key pairing an index with an enabled flag; equal keys have equal hashes because both
 * methods read the same two fields.
 */
package unnamed;

public final class StateKey {
    public final boolean enabled;
    public final int index;

    public StateKey(int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && StateKey.class == obj.getClass()) {
            StateKey stateKey = (StateKey) obj;
            if (this.index == stateKey.index && this.enabled == stateKey.enabled) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: index 3 gives 94 when enabled and 93 when not, so the flag moves the hash by
        // only one.
        return (this.index * 31) + (this.enabled ? 1 : 0);
    }
}
