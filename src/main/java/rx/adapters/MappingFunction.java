package rx.adapters;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Function;

/**
 * Wraps an Function1 so it can be passed where an Function is expected, delegating each apply to
 * ObservableExtensions.applyFunction.
 */
public final class MappingFunction implements Function {
    public final Function1 function;

    public MappingFunction(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return ObservableExtensions.applyFunction(this.function, obj);
    }
}
