/*
 * Declares the lifecycle contract of a cancellable coroutine job: starting, cancelling with a
 * cause, querying the active, cancelled and completed states, suspending in join until it
 * finishes, attaching children, and registering completion handlers that return a disposable
 * handle.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;

public interface CoroutineJob extends CoroutineElement {
    ChildJob attachChild(AttachableJob child);

    void cancel(CancellationException cause);

    CancellationException getCancellationException();

    JobSequence getChildren();

    Disposable3 invokeOnCompletion(Function1 handler);

    Disposable3 invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler);

    boolean isActive();

    boolean isCancelled();

    boolean isCompleted();

    Object join(Continuation continuation);

    boolean start();
}
