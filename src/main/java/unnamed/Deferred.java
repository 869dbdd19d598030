/*
 * A coroutine job whose result can be awaited or read once complete.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Deferred extends CoroutineJob {
    Object await(Continuation continuation2);

    Object getCompleted();

    Throwable getCompletionExceptionOrNull();
}
