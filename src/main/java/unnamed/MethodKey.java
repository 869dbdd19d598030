/*
 * Hash key pairing an index with a reflective Method, made accessible on construction. Equality
 * and hash use only the index and the method name, so same-named overloads at one index count as
 * the same key.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public final int index;
    public final Method method;

    public MethodKey(int index, Method method) {
        this.index = index;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MethodKey)) {
            return false;
        } else {
            MethodKey that = (MethodKey) other;
            return this.index == that.index && this.method.getName().equals(that.method.getName());
        }
    }

    @Override
    public final int hashCode() {
        return this.index * 31 + this.method.getName().hashCode();
    }
}
