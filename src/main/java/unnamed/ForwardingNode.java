/*
 * Decorates a BaseMapper2 by passing every query and mutation shown here straight to the wrapped
 * delegate. The three with-methods keep the decoration in place when the delegate returns a
 * changed copy: subclasses supply rewrap to build a new wrapper of their own kind around that
 * copy. Accessors and assignIndex are final, while set, setAndReturn and applySettings can be
 * overridden by subclasses.
 */
package unnamed;

public abstract class ForwardingNode extends BaseMapper2 {
    public final BaseMapper2 delegate;

    public ForwardingNode(BaseMapper2 delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public void set(Object instance, Object value) {
        this.delegate.set(instance, value);
    }

    @Override
    public Object setAndReturn(Object instance, Object value) {
        return this.delegate.setAndReturn(instance, value);
    }

    @Override
    public final BaseMapper2 withName(QualifiedName name) {
        BaseMapper2 original = this.delegate;
        BaseMapper2 replaced = original.withName(name);
        // If the delegate hands back the same instance, this wrapper is returned unchanged and no
        // new wrapper is made; otherwise rewrap wraps the new delegate, so a renamed copy still
        // carries the decoration.
        return replaced == original ? this : this.rewrap(replaced);
    }

    @Override
    public final BaseMapper2 withNullProvider(n79 provider) {
        BaseMapper2 original = this.delegate;
        BaseMapper2 replaced = original.withNullProvider(provider);
        return replaced == original ? this : this.rewrap(replaced);
    }

    @Override
    public final BaseMapper2 withValueReader(ValueReader reader) {
        BaseMapper2 original = this.delegate;
        BaseMapper2 replaced = original.withValueReader(reader);
        return replaced == original ? this : this.rewrap(replaced);
    }

    /**
     * Called by the with-methods only when the delegate produced a different instance; it must
     * return a wrapper of this kind around the given replacement.
     */
    public abstract BaseMapper2 rewrap(BaseMapper2 replacement);

    @Override
    public final void assignIndex(int index) {
        this.delegate.assignIndex(index);
    }

    @Override
    public final nr getMember() {
        return this.delegate.getMember();
    }

    @Override
    public void applySettings(ReaderSettings settings) {
        this.delegate.applySettings(settings);
    }

    @Override
    public final int getIndex() {
        return this.delegate.getIndex();
    }

    @Override
    public final Object getValueId() {
        return this.delegate.getValueId();
    }

    @Override
    public final String getReferenceName() {
        return this.delegate.getReferenceName();
    }

    @Override
    public final ic9 getIdInfo() {
        return this.delegate.getIdInfo();
    }

    @Override
    public final ValueReader getValueReader() {
        return this.delegate.getValueReader();
    }

    @Override
    public final l2e getDeserializer() {
        return this.delegate.getDeserializer();
    }

    @Override
    public final boolean hasReader() {
        return this.delegate.hasReader();
    }

    @Override
    public final boolean hasDeserializer() {
        return this.delegate.hasDeserializer();
    }

    @Override
    public final boolean isIgnored() {
        return this.delegate.isIgnored();
    }
}
