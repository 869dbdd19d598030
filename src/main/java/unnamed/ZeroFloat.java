/*
 * A stateless value whose instances are all equal to one another and which share one fixed hash
 * code.
 */
package unnamed;

public final class ZeroFloat {

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null && ZeroFloat.class == o.getClass()) {
                if (Float.compare(0.0f, 0.0f) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.valueOf(0.0f).hashCode() + 16337;
    }
}
