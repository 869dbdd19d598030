/*
 * Holds an optional value. The no-argument constructor makes an empty holder, the one-argument
 * constructor rejects null with NullPointerException, and get() throws NoSuchElementException when
 * empty, so check isPresent() first.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class OptionalCompat {
    public final Object value;

    public OptionalCompat() {
        this.value = null;
    }

    public OptionalCompat(Object obj) {
        if (obj == null) {
            throw new NullPointerException("value for optional is empty.");
        }
        this.value = obj;
    }

    public final Object get() {
        Object object = this.value;
        if (object != null) {
            return object;
        }
        throw new NoSuchElementException("No value present");
    }

    public final boolean isPresent() {
        return this.value != null;
    }
}
