/*
 * Value key combining an int index and a boolean flag, with equality on both fields.
 */
package unnamed;

public final class IndexFlagKey {
    public final int index;
    public final boolean enabled;
    
    public IndexFlagKey(final int i, final boolean b) {
        index = i;
        enabled = b;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Null and objects of any other class compare unequal.
        if (o != null) {
            final Class class1 = o.getClass();
            if (IndexFlagKey.class == class1) {
                final IndexFlagKey other = (IndexFlagKey)o;
                if (index == other.index && enabled == other.enabled) {
                    return true;
                }
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // For example, index 3 with enabled gives 3*31+1 = 94, and with it disabled gives 93.
        return index * 31 + (enabled ? 1 : 0);
    }
}
