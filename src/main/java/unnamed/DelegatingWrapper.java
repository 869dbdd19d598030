/*
 * Passes the wrapped object straight to the MessageBuilder2 constructor and adds nothing.
 */
package unnamed;

public final class DelegatingWrapper extends MessageBuilder2 {
    public DelegatingWrapper(Wrapped wrapped) {
        super(wrapped);
    }
}
