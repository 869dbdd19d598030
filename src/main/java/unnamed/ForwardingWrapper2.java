/*
 * Abstract ForwardableSource that stores another ForwardableSource as its delegate for subclasses.
 */
package unnamed;

public abstract class ForwardingWrapper2 extends ForwardableSource {
    public final ForwardableSource delegate;

    public ForwardingWrapper2(final ForwardableSource delegate) {
        this.delegate = delegate;
    }

}
