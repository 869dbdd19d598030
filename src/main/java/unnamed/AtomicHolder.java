/*
 * An AtomicReference that starts out holding null and also carries a fixed value, set once and
 * kept apart from the atomic slot.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder extends AtomicReference {
    private static final long serialVersionUID = 245354315435971818L;

    public final Object value;

    public AtomicHolder(Object value) {
        super();

        this.value = value;
    }
}
