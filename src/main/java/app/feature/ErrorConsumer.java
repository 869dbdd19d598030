package app.feature;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Consumer consumer that passes each error value to the wrapped Function1 handler.
 */
public final class ErrorConsumer implements Consumer {
    public final Function1 handler;

    public ErrorConsumer(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object p1) {
        ProRepository.invokeLockCallback(this.handler, p1);
    }
}
