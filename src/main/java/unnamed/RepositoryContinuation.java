/*
 * Continuation state for suspending DataStoreSource.fetch calls, holding the owner plus the fields
 * fetch saves between resumptions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RepositoryContinuation extends BaseContinuation {

    public DataStoreSource L$0;
    public StoreState L$1;
    public boolean Z$0;
    public int label;
    public Object result;
    public final DataStoreSource owner;

    public RepositoryContinuation(DataStoreSource preferenceDataStoreSource, Continuation continuation2) {
        super(continuation2);
        this.owner = preferenceDataStoreSource;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets label's top bit, then re-enters fetch with false and
        // this same continuation so it carries on from its saved state.
        this.label |= 0x80000000;
        return DataStoreSource.fetch(this.owner, false, this);
    }
}
