package rx.adapters;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Wraps an Function1 as a Consumer consumer; each accept is handed to ObservableExtensions.consumeValue with
 * the stored function.
 */
public final class ValueConsumer implements Consumer {
    public final Function1 function;

    public ValueConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        ObservableExtensions.consumeValue(this.function, obj);
    }
}
