package rx.adapters;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Function;

/**
 * Wraps an Function1 as an Function, delegating each apply to ObservableExtensions.applyResult with the
 * stored function.
 */
public final class ResultFunction implements Function {
    public final Function1 function;

    public ResultFunction(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return ObservableExtensions.applyResult(this.function, obj);
    }
}
