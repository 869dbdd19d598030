/*
 * Bridges an RxJava Consumer to a Kotlin one-argument function: each value given to accept goes to
 * the stored handler, and the handler's result is dropped.
 */
package app.bind;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ErrorConsumer implements Consumer {

    public final Function1 handler;

    public ErrorConsumer(Function1 function1) {
        this.handler = function1;
    }

    @Override
    public final void accept(Object obj) {
        this.handler.invoke(obj);
    }
}
