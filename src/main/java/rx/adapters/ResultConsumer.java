package rx.adapters;

import Db.d_2;
import functions.l_2;

/**
 * Wraps an l_2 as a d_2 consumer, handing each accepted value to
 * ObservableExtensions.consumeResult with the stored function.
 */
public final class ResultConsumer implements d_2 {
    public final l_2 function;

    public ResultConsumer(l_2 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        ObservableExtensions.consumeResult(this.function, obj);
    }
}
