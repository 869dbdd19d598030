/*
 * A field-less key whose equals holds for any two instances of this exact class and whose hashCode
 * is one fixed number, so all instances collide as one map key.
 */
package unnamed;

public final class FloatZeroKey {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (this.getClass() != obj.getClass()) return false;
        FloatZeroKey other = (FloatZeroKey) obj;
        if (Float.compare(0f, 0f) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode(
    ) {
        return 16337 + Float.floatToIntBits(0f);
    }
}
