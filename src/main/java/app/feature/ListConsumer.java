package app.feature;

import Db.d_2;
import functions.l_2;

/**
 * d_2 consumer that passes each emitted value to the wrapped l_2 success handler.
 */
public final class ListConsumer implements d_2 {
    public final l_2 handler;

    public ListConsumer(l_2 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object p1) {
        ProRepository.invokeSuccessCallback(this.handler, p1);
    }
}
