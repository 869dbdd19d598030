package app.dashboard;

import Db.d_2;

import kotlin.jvm.functions.Function1;

/**
 * Consumer routing news errors through the wrapped function.
 */
public final class ConsumerMapperI implements d_2 {
    public final Function1 function;

    public ConsumerMapperI(Function1 function1) {
        this.function = function1;
    }

    @Override // Db.d_2
    public final void accept(Object obj) {
        ReadingViewModel.notifyNewsError(this.function, obj);
    }
}
