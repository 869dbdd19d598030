/*
 * Passes the calls of AttributesProvider it overrides straight to the object that subclasses
 * return from getDelegate, so a subclass changes behaviour only by choosing that delegate.
 * getDelegate is called again on every call and the result is never stored, so a subclass may
 * return a different delegate over time. getPolicy, wrapRunnable and getAttributes are final,
 * while addCallback and removeCallback can still be overridden.
 */
package unnamed;

public abstract class ForwardingWrapper implements AttributesProvider {
    @Override // unnamed.AttributesProvider
    public final TypeIdentifier getPolicy() {
        return getDelegate().getPolicy();
    }

    @Override // unnamed.AttributesProvider
    public final Runnable wrapRunnable(TransportListener transportListener) {
        return getDelegate().wrapRunnable(transportListener);
    }

    @Override // unnamed.AttributesProvider
    public void addCallback(ErrorStatus errorStatus) {
        getDelegate().addCallback(errorStatus);
    }

    @Override // unnamed.AttributesProvider
    public void removeCallback(ErrorStatus errorStatus) {
        getDelegate().removeCallback(errorStatus);
    }

    public abstract AttributesProvider getDelegate();

    @Override // unnamed.AttributesProvider
    public final IdentityMapHolder getAttributes() {
        return getDelegate().getAttributes();
    }

    @Override
    public final String toString() {
        // The string is built from a builder made for this object, with the delegate added under
        // the label "delegate".
        WorkRequestBuilder builder = AppUtils6.wrapClassName(this);
        builder.addObject(getDelegate(), "delegate");
        return builder.toString();
    }
}
