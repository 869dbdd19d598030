/*
 * A continuation for DataStoreSource.execute that stores the resumed result and re-enters execute
 * with this same object.
 */
package unnamed;

public final class SuspendingContinuation
        extends BaseContinuation {
    public DataStoreSource callerOwner;
    public final DataStoreSource owner;
    public int pendingState;
    public Object result;
    public int label;

    public SuspendingContinuation(DataStoreSource dataStoreSource, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = dataStoreSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering; for example, label 1 becomes
        // Integer.MIN_VALUE | 1.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
