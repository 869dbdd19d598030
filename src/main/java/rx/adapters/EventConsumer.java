package rx.adapters;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Wraps an Function1 as a Consumer consumer; each accept goes to ObservableExtensions.consumeEvent with the
 * stored function.
 */
public final class EventConsumer implements Consumer {
    public final Function1 function;

    public EventConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        ObservableExtensions.consumeEvent(this.function, obj);
    }
}
