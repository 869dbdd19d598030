/*
 * Pairs two Class objects into one key whose equality and hash depend on both, in order, so (A, B)
 * and (B, A) are different keys. The no-argument constructor leaves both fields null. hashCode,
 * and equals against another key, then throw, so both fields must be set before the key is used.
 */
package unnamed;

public final class MultiClassKey
{
    public Class<?> first;
    public Class<?> second;
    
    public MultiClassKey(final Class<?> first, final Class<?> second) {
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && MultiClassKey.class == o.getClass()) {
            final MultiClassKey multiClassKey = (MultiClassKey)o;
            return this.first.equals(multiClassKey.first) && this.second.equals(multiClassKey.second);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return this.first.hashCode() * 31 + this.second.hashCode();
    }
    
    @Override
    public final String toString() {
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }

    public MultiClassKey() {
    }
}
