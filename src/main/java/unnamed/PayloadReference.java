/*
 * An AtomicReference that also carries a separate plain payload field, with a fixed
 * serialVersionUID. Only the inherited value gets atomic access.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PayloadReference extends AtomicReference {

    private static final long serialVersionUID = 2404266111789071508L;
    public Object payload;
}
