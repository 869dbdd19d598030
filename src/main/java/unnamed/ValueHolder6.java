/*
 * Serializable mutable holder of one untyped value; toString prints "null" while it is unset.
 */
package unnamed;

import java.io.Serializable;

public final class ValueHolder6 implements Serializable {

    public Object value;

    public ValueHolder6() {}

    @Override
    public final String toString() {
        return String.valueOf(value);
    }

    public ValueHolder6(int ignored) {}

}
