/*
 * Clears one pending-link entry from the owner's config attributes as a coroutine body that never
 * suspends. Kind 0 removes "attr.deferred_link" and any other kind removes "link.pending". invoke
 * makes a fresh instance through create, with the same owner and its kind, and runs invokeSuspend
 * on it with Unit. invokeSuspend passes the incoming result to AppUtils5.throwIfFailed before it
 * touches the attributes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LinkCleanupCoroutine extends SuspendLambda2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ReminderSyncer owner;

    public LinkCleanupCoroutine(ReminderSyncer reminderSyncer, Continuation continuation2, int i) {
        super(2, continuation2);
        this.kind = i;
        this.owner = reminderSyncer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Kind 0 is copied as 0 and every other kind becomes 1; invokeSuspend only tells 0 from
        // the rest, so the copy removes the same key.
        switch (this.kind) {
            case 0:
                return new LinkCleanupCoroutine(this.owner, continuation2, 0);
            default:
                return new LinkCleanupCoroutine(this.owner, continuation2, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The first argument must be a CoroutineScopeOwner or the cast throws
                // ClassCastException, even though create never reads it.
                return ((LinkCleanupCoroutine) create((CoroutineScopeOwner) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((LinkCleanupCoroutine) create((CoroutineScopeOwner) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                AppUtils5.throwIfFailed(obj);
                // The key is removed from config.attributes directly and Unit is returned at once,
                // so the call finishes in one step.
                this.owner.config.attributes.remove("attr.deferred_link");
                return kotlin.Unit.INSTANCE;
            default:
                CoroutineState suspended2 = CoroutineState.COROUTINE_SUSPENDED;
                AppUtils5.throwIfFailed(obj);
                this.owner.config.attributes.remove("link.pending");
                return kotlin.Unit.INSTANCE;
        }
    }
}
