/*
 * Shared stateless source that completes at once: each subscriber gets the empty state and then
 * completion, and call returns null.
 */
package unnamed;

public final class EmptyCompletableCallable extends BaseCallable implements TaskCallable {
    public static final EmptyCompletableCallable EMPTY = new EmptyCompletableCallable();

    @Override
    public final Object call() {
        return null;
    }

    @Override
    public final void subscribe(Consumer2 u) {
        u.onSubscribe(EmptyState.INSTANCE);
        u.onComplete();
    }
}
