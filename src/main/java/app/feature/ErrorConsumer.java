package app.feature;

import Db.d_2;
import functions.l_2;

/**
 * d_2 consumer that passes each error value to the wrapped l_2 handler.
 */
public final class ErrorConsumer implements d_2 {
    public final l_2 handler;

    public ErrorConsumer(l_2 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object p1) {
        ProRepository.invokeLockCallback(this.handler, p1);
    }
}
