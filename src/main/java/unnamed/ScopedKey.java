/*
 * Value pairing a key descriptor with an enabled flag, equal when both match.
 */
package unnamed;

public final class ScopedKey {
    public final boolean enabled;
    public final KeyDescriptor key;

    public ScopedKey(KeyDescriptor key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object object) {
        // Null and other types are unequal; there is no identity shortcut, so key.equals decides
        // even for the same object.
        if (!(object instanceof ScopedKey)) {
            return false;
        }
        ScopedKey scopedKey = (ScopedKey)object;
        if (scopedKey.key.equals(this.key) && scopedKey.enabled == this.enabled) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int keyHash = this.key.hashCode();
        // Boolean hashes are 1231 for true and 1237 for false.
        int enabledHash = Boolean.valueOf(this.enabled).hashCode();
        return (keyHash ^ 0xF4243) * 1000003 ^ enabledHash;
    }
}
