package unnamed;

/**
 * Context element holding one wrapped value. All instances share the static KEY, so a context
 * holds at most one of them.
 */
public final class CoroutineElementWrapper implements CoroutineContextElement {

    public final WrappedValue wrapped;

    @Override
    public final CoroutineContextKey getKey() {
        return KEY;
    }


    /**
     * Keys are compared by identity, so this single object is the lookup key for every instance.
     */
    public static final BoundedCache KEY = new BoundedCache(14);

    public CoroutineElementWrapper(WrappedValue wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Returns the element if this context contains an element with the same key, or null
     * otherwise.
     */
    @Override
    public final CoroutineContextElement get(CoroutineContextKey key) {
        return CoroutineImplKt.getElement(this, key);
    }

    /**
     * Accumulates entries of this context starting with [initial] value and applying [operation]
     * from left to right to current accumulator value and each element of this context.
     */
    @Override
    public final Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
        // A single element folds by applying operation once, to initial and this element.
        return operation.invoke(initial, this);
    }

    /**
     * Returns a context containing elements from this context and elements from other [context].
     * The elements from this context with the same key as in the other one are dropped.
     */
    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // A context added on the right replaces this element if it has the same key.
        return CoroutineImplKt.plus(this, context);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContextKey key) {
        return CoroutineImplKt.minusKey(this, key);
    }
}
