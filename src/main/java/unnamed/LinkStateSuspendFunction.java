/*
 * Two-argument suspend lambda that reads one stored link value from its ReminderSyncer's config
 * store. Mode 0 reads "attr.deferred_link" and any other mode reads "link.pending". Each invoke
 * builds a fresh instance with the same owner and mode through create, then calls invokeSuspend on
 * it directly and returns whatever the store gives back.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class LinkStateSuspendFunction extends SuspendLambda2 implements TwoArgFunction {

    public final int mode;
    public final ReminderSyncer owner;

    public LinkStateSuspendFunction(ReminderSyncer owner, Continuation continuation, int mode) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new LinkStateSuspendFunction(this.owner, continuation, 0);
            default:
                return new LinkStateSuspendFunction(this.owner, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation cont = (Continuation) continuation;
        switch (this.mode) {
            case 0:
                // The scope is only forwarded to create, and Unit is the initial result fed to
                // invokeSuspend.
                return ((LinkStateSuspendFunction) this.create(scope, cont)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((LinkStateSuspendFunction) this.create(scope, cont)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils5.throwIfFailed(result);
                return this.owner.config.store.get("attr.deferred_link");
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils5.throwIfFailed(result);
                return this.owner.config.store.get("link.pending");
            }
        }
    }
}
