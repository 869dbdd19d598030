/*
 * AutoCloseable with one execute call taking a flag, a two-argument function and a Kotlin
 * continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public interface CloseableExecutor extends AutoCloseable {
    Object execute(boolean z, Function2 function2, Continuation continuation2);
}
