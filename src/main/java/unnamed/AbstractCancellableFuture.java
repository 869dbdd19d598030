/*
 * Reports cancellation by checking whether the inherited value currently holds a CompletionResult.
 */
package unnamed;

public abstract class AbstractCancellableFuture extends BaseEvent2 implements FutureMarker {
    @Override
    public final boolean isCancelled() {
        return this.value instanceof CompletionResult;
    }
}
