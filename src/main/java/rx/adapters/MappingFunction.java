package rx.adapters;

import Db.f_2;
import functions.l_2;

/**
 * Wraps an l_2 so it can be passed where an f_2 is expected, delegating each apply to
 * ObservableExtensions.applyFunction.
 */
public final class MappingFunction implements f_2 {
    public final l_2 function;

    public MappingFunction(l_2 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return ObservableExtensions.applyFunction(this.function, obj);
    }
}
