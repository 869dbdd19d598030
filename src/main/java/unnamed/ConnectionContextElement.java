/*
 * Holds a connection wrapper as one keyed element of an execution context. Key lookup, key removal
 * and joining with another context are each handed to static helpers in ApiRequest2, which receive
 * this element.
 */
package unnamed;

public final class ConnectionContextElement implements ContextElement {
    public final ConnectionWrapper connectionWrapper;
    public final ContextKey key;

    public ConnectionContextElement(ContextKey contextKey, ConnectionWrapper connectionWrapper) {
        this.key = contextKey;
        this.connectionWrapper = connectionWrapper;
    }

    @Override
    public final Object fold(Object obj, kotlin.jvm.functions.Function2 operation) {
        // As a single element, folding calls the operation once with the initial value and this
        // element and returns its result.
        return operation.invoke(obj, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return ApiRequest2.getElement(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        return ApiRequest2.minusElementKey(this, key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return ApiRequest2.plusContext(this, context);
    }
}
