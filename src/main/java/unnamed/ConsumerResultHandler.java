/*
 * Callback that writes an outcome into a shared StateHolder. Variant 0 stores
 * ForwardableSource.from of the received SourceInput; any other variant takes the argument as a
 * Throwable and stores EmptyCompletableCallable.EMPTY instead.
 */
package unnamed;

public final class ConsumerResultHandler implements ez1 {
    public final int variant;
    public final StateHolder holder;

    public ConsumerResultHandler(StateHolder stateHolder, int i) {
        this.variant = i;
        this.holder = stateHolder;
    }

    @Override // unnamed.ez1
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                this.holder.value = ForwardableSource.from((SourceInput) obj);
                break;
            default:
                Throwable th = (Throwable) obj;
                this.holder.value = EmptyCompletableCallable.EMPTY;
                break;
        }
    }
}
