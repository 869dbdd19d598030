package rx.adapters;

import Db.d_2;
import functions.l_2;

/**
 * Wraps an l_2 as a d_2 consumer; each accept is handed to ObservableExtensions.consumeValue with
 * the stored function.
 */
public final class ValueConsumer implements d_2 {
    public final l_2 function;

    public ValueConsumer(l_2 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        ObservableExtensions.consumeValue(this.function, obj);
    }
}
