package rx.adapters;

import Db.f_2;
import functions.l_2;

/**
 * Wraps an l_2 as an f_2, delegating each apply to ObservableExtensions.applyResult with the
 * stored function.
 */
public final class ResultFunction implements f_2 {
    public final l_2 function;

    public ResultFunction(l_2 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return ObservableExtensions.applyResult(this.function, obj);
    }
}
