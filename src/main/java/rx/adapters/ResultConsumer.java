package rx.adapters;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Wraps an Function1 as a Consumer consumer, handing each accepted value to
 * ObservableExtensions.consumeResult with the stored function.
 */
public final class ResultConsumer implements Consumer {
    public final Function1 function;

    public ResultConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        ObservableExtensions.consumeResult(this.function, obj);
    }
}
