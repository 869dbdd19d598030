/*
 * Adapts an ErrorReceiver to a Kotlin three-argument function, so it can go where a Function3 is
 * expected; all three arguments are dropped.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ErrorHandlerAdapter implements Function3 {

    public final ErrorReceiver owner;

    public ErrorHandlerAdapter(ErrorReceiver owner) {
        this.owner = owner;
    }

    /**
     * Reports only that an error happened: calls owner.error() and always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object cause, Object value, Object context) {
        // The casts still run even though the values are ignored, so an argument of another type
        // throws ClassCastException before owner.error() is reached.
        Throwable error = (Throwable) cause;
        Unit unit = (Unit) value;
        CoroutineContext coroutineContext = (CoroutineContext) context;
        ErrorReceiver receiver = owner;
        receiver.error();
        return Unit.INSTANCE;
    }
}
