package app.feature;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Consumer consumer that passes each emitted value to the wrapped Function1 success handler.
 */
public final class ListConsumer implements Consumer {
    public final Function1 handler;

    public ListConsumer(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object p1) {
        ProRepository.invokeSuccessCallback(this.handler, p1);
    }
}
