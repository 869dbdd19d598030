/*
 * A MappedProperty that reads values itself but hands all storing to a wrapped delegate property.
 * A read goes through read and then delegate.setAndReturn, while the index and accessor come from
 * the delegate. The with-methods build new wrappers that keep the same delegate and object-id
 * info. A chain of renames or reader swaps therefore still writes through the first delegate.
 */
package unnamed;

public final class ProxyTypeResolver extends MappedProperty
{
    private static final long serialVersionUID = 1;

    public final MappedProperty delegate;

    /**
     * _objectIdInfo is not declared in this class; it is set from oir.
     */
    public ProxyTypeResolver(MappedProperty del, ObjectIdDescriptor oir) {
        super(del);
        delegate = del;
        _objectIdInfo = oir;
    }

    /**
     * Copy for a new value reader or null handler; the delegate and object-id info come from src,
     * not from the arguments.
     */
    public ProxyTypeResolver(ProxyTypeResolver src, ValueReader u,
                            NullHandler nuller) {
        super(src, u, nuller);
        delegate = src.delegate;
        _objectIdInfo = src._objectIdInfo;
    }

    /**
     * Constructor used when renaming property
     */
    public ProxyTypeResolver(ProxyTypeResolver src, QualifiedName newName) {
        super(src, newName);
        delegate = src.delegate;
        _objectIdInfo = src._objectIdInfo;
    }

    @Override
    public final void set(final Object instance, final Object value) {
        delegate.set(instance, value);
    }

    @Override
    public final void readAndSet(final TokenReader p, final ReadContext ctxt, final Object instance) {
        // The value returned by readSetAndReturn is discarded.
        readSetAndReturn(p, ctxt, instance);
    }

    // Reads the value and lets the delegate store it on the instance.
    @Override
    public final Object readSetAndReturn(final TokenReader p, final ReadContext ctxt, final Object instance) {
        final Object id = read(p, ctxt);
        return delegate.setAndReturn(instance, id);
    }

    @Override public final Object setAndReturn(final Object instance, final Object propertyValue) {
        return delegate.setAndReturn(instance, propertyValue);
    }

    @Override
    public final MappedProperty withValueReader(final ValueReader filter) {
        // Returns this when the reader is the same instance, avoiding a copy; withNullHandler has
        // no such check and always copies.
        if (valueReader == filter) return this;
        return new ProxyTypeResolver(this, filter, nullHandler);
    }

    @Override
    public final MappedProperty withNullHandler(final NullHandler nuller) {
        return new ProxyTypeResolver(this, valueReader, nuller);
    }

    @Override
    public final MappedProperty withName(final QualifiedName newName) {
        return new ProxyTypeResolver(this, newName);
    }

    @Override
    public final int getIndex() {
        return delegate.getIndex();
    }

    @Override
    public final ValueAccessor getAccessor() {
        return delegate.getAccessor();
    }

    @Override
    public final void applyAccess(final AccessConfig v)  {
        // Only this method checks for a null delegate; the others dereference it directly.
        if (this.delegate != null)
            this.delegate.applyAccess(v);
    }
}
