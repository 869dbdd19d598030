package rx.adapters;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Wraps an Function1 as a Consumer consumer; each accept goes to ObservableExtensions.logValue with the
 * stored function.
 */
public final class LogConsumer implements Consumer {
    public final Function1 function;

    public LogConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        ObservableExtensions.logValue(this.function, obj);
    }
}
