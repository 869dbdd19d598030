/*
 * Carries the saved locals (L$0 to L$2) and the resume state of a suspended DataStoreSource.fetch
 * call. invokeSuspend stores the resumed result, sets the sign bit of resumeLabel, and re-enters
 * fetch with this same object and a null second argument.
 */
package unnamed;

public final class ContinuationWrapper extends BaseContinuation {
    public Object L$0;
    public DataStoreSource L$1;
    public PendingCall L$2;
    public Object result;
    public int resumeLabel;
    public final DataStoreSource this$0;

    public ContinuationWrapper(DataStoreSource source, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return DataStoreSource.fetch(this.this$0, null, this);
    }
}
