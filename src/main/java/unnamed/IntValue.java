/*
 * Mutable, serializable holder of one int; toString prints only the number.
 */
package unnamed;

import java.io.Serializable;

public final class IntValue implements Serializable {
    public int value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
