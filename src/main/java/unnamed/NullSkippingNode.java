/*
 * Wraps a Setter so that null values are not written. Plain set calls drop nulls. Deserialization
 * first asks the null provider for the bean's current value, deserializes into it when there is
 * one, and writes back only a new object. rewrap keeps the same provider around a replacement
 * delegate.
 */
package unnamed;

public final class NullSkippingNode extends ForwardingNode {
    private static final long serialVersionUID = 1L;
    public final nr _nullProvider;

    public NullSkippingNode(Setter src, nr valueNullProvider) {
        super(src);
        this._nullProvider = valueNullProvider;
    }

    @Override
    public final void set(Object instance, Object propValue) {
        if (propValue == null) {
            return;
        }
        delegate.set(instance, propValue);
    }

    @Override
    public final Object setAndReturn(Object instance, Object propValue) {
        if (propValue == null) {
            // Returning the instance keeps a builder-style chain going as if the set had happened.
            return instance;
        }
        return delegate.setAndReturn(instance, propValue);
    }

    @Override
    public final Setter rewrap(Setter newDelegate) {
        return new NullSkippingNode(newDelegate, this._nullProvider);
    }

    @Override
    public final void deserializeAndSet(JsonParser2 p, sv2 ctxt, Object bean) {
        // z0 supplies the current value, or null, in which case the delegate builds a fresh one.
        Object toTest = this._nullProvider.z0(bean);
        Setter delegate = this.delegate;

        Object newValue;
        if (toTest == null) {
            newValue = delegate.deserialize(p, ctxt);
        } else {
            newValue = delegate.deserializeWith(p, ctxt, toTest);
        }
        // This is an identity check: if the delegate updated the existing value in place, that
        // value is already attached and no set is needed.
        if (newValue != toTest) {
            delegate.set(bean, newValue);
        }
    }

    @Override
    public final Object deserializeSetAndReturn(JsonParser2 p, sv2 ctxt, Object instance) {
        Object toTest = this._nullProvider.z0(instance);
        Setter delegate = this.delegate;

        Object newValue;
        if (toTest == null) {
            newValue = delegate.deserialize(p, ctxt);
        } else {
            newValue = delegate.deserializeWith(p, ctxt, toTest);
        }
        if (newValue == toTest) {
            return instance;
        }
        // A null result leaves the property untouched, the same as setAndReturn does for null.
        if (newValue == null) {
            return instance;
        }
        return delegate.setAndReturn(instance, newValue);
    }
}
