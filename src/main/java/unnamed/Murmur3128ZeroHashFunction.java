/*
 * Stateless object naming the seed-0 murmur3_128 hash. All instances equal one another, and
 * hashCode is the class's hash, so it agrees with equals.
 */
package unnamed;

import java.io.Serializable;

public final class Murmur3128ZeroHashFunction extends LearnEnglishHelpers implements Serializable {
    public static final int SEED;
    private static final long serialVersionUID = 0;

    static {
        SEED = 0;
        int value = HashDefaults.value;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Murmur3128ZeroHashFunction;
    }

    @Override
    public final int hashCode() {
        return Murmur3128ZeroHashFunction.class.hashCode();
    }

    @Override
    public final String toString() {
        return "Hashing.murmur3_128(0)";
    }
}
