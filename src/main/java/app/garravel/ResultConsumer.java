package app.garravel;

import Db.d_2;
import functions.l_2;

/**
 * Hands every accepted value, uncast, to LuckySpinDaysUseCase.dispatchValue together with the
 * stored handler.
 */
public final class ResultConsumer implements d_2 {
    public final l_2 handler;

    public ResultConsumer(l_2 function1) {
        this.handler = function1;
    }

    @Override
    public final void accept(Object obj) {
        LuckySpinDaysUseCase.dispatchValue(this.handler, obj);
    }
}
