/*
 * Wraps a Class as a map or sort key, caching its name and that name's hash when built. Ordering
 * compares names, while equality needs the very same Class object, so equal keys always share a
 * hash.
 */
package unnamed;

import java.io.Serializable;

public final class ClassKey implements Comparable<Object>, Serializable {
    private static final long serialVersionUID = 1;
    public final int hash;
    public final String name;
    public final Class<?> type;

    public ClassKey(Class<?> cls) {
        this.type = cls;
        String name = cls.getName();
        this.name = name;
        this.hash = name.hashCode();
    }

    @Override
    public final int compareTo(Object o) {
        // Throws ClassCastException when o is not a ClassKey.
        ClassKey other = (ClassKey) o;
        return this.name.compareTo(other.name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        return ((ClassKey) obj).type == this.type;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
