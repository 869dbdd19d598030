/*
 * A two-argument suspend lambda that looks up a progress entry by key in a KeyedStore. If the
 * entry exists and is a ProgressTarget, it hands a ProgressUpdate with the start offset, end
 * offset and volume to UiExecutor. invoke builds a fresh copy through create, which stores the
 * scope argument in value, then runs that copy's body once with Unit. A missing entry or a wrong
 * type is reported through KeyedStore and ends the body with no update. Every path that completes
 * returns Unit without suspending.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ProgressSyncCoroutine extends SuspendLambda2 implements kotlin.jvm.functions.Function2 {
    public Object value;
    public final KeyedStore storage;
    public final String key;
    public final long startOffset;

    public final long endOffset;
    public final float volume;

    public ProgressSyncCoroutine(KeyedStore storage, String key, Continuation completion, long startOffset, long endOffset, float volume) {
        // Arity 2 matches the two arguments of Function2.
        super(2, completion);

        this.storage = storage;
        this.key = key;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.volume = volume;
    }

    @Override
    public final Continuation create(final Object object, final Continuation completion) {
        // The copy carries the same store, key, offsets and volume, so only value and completion
        // differ between runs.
        final ProgressSyncCoroutine coroutine = new ProgressSyncCoroutine(storage, key, completion, startOffset, endOffset, volume);
        coroutine.value = object;
        return coroutine;
    }

    @Override
    public final Object invoke(final Object object, final Object continuation) {
        // Throws ClassCastException unless the first argument is a CoroutineScopeOwner and the
        // second a Continuation.
        final ProgressSyncCoroutine createdCoroutine = (ProgressSyncCoroutine) create((CoroutineScopeOwner) object, (Continuation) continuation);
        final kotlin.Unit done = kotlin.Unit.INSTANCE;
        createdCoroutine.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(final Object object) {

        final CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;

        // The resumed value goes through AppUtils5.throwIfFailed before the store is touched.
        AppUtils5.throwIfFailed(object);

        final CoroutineScopeOwner scope = (CoroutineScopeOwner) value;


        Object result;

        String simpleName;

        final KeyedStore storage = this.storage;

        final String key = this.key;

        final Object stored = storage.lookup(key);

        final kotlin.Unit unit = kotlin.Unit.INSTANCE;

        if (stored == null) {
            // An absent key is reported under the progress label and ends the body early.
            KeyedStore.reportMissing(storage, "progress", key);
            return unit;
        }

        result = Base64Codec.cast(ProgressTarget.class, stored);

        // A null from the cast is treated as a type mismatch and reported with the class's simple
        // name, ProgressTarget.
        if (result == null) {
            simpleName = ProgressTarget.class.getSimpleName();
            KeyedStore.reportTypeMismatch(storage, "progress", key, simpleName);
            return unit;
        }



        final long endOffset = this.endOffset;
        final float volume = this.volume;


        // The update is not applied here; UiExecutor receives it with the target followed by
        // start, end and volume.
        UiExecutor.run(new ProgressUpdate(result, startOffset, endOffset, volume));

        return unit;
    }
}
