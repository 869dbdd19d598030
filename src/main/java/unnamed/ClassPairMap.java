/*
 * A fixed two-slot lookup from class to value. getComponent matches by class identity, and
 * createComponent returns a ContextElements holding both pairs plus the new one.
 */
package unnamed;

public final class ClassPairMap extends AppUtils2 {
    public final Class firstKey;
    public final ContextValue firstValue;
    public final Class secondKey;
    public final ContextValue secondValue;

    public ClassPairMap(ComponentHost host, Class firstKey, ContextValue firstValue, Class secondKey, ContextValue secondValue) {
        super(0);
        this.firstKey = firstKey;
        this.firstValue = firstValue;
        this.secondKey = secondKey;
        this.secondValue = secondValue;
    }

    @Override // unnamed.AppUtils2
    public final AppUtils2 createComponent(Class cls, ContextValue contextValue) {
        // A third binding moves the lookup to ContextElements, which receives this object and all
        // three bindings.
        TypeBinding[] bindings = {new TypeBinding(this.firstKey, this.firstValue), new TypeBinding(this.secondKey, this.secondValue), new TypeBinding(cls, contextValue)};
        return new ContextElements(this, bindings);
    }

    @Override // unnamed.AppUtils2
    public final ContextValue getComponent(Class cls) {
        // Reference comparison: a subclass of a key does not match, and any other class gives
        // null.
        if (cls == this.firstKey) {
            return this.firstValue;
        }
        if (cls == this.secondKey) {
            return this.secondValue;
        }
        return null;
    }
}
