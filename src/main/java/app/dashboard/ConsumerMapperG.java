package app.dashboard;

import Db.d_2;

import kotlin.jvm.functions.Function1;

/**
 * Consumer routing continue-learning values through the wrapped function.
 */
public final class ConsumerMapperG implements d_2 {
    public final Function1 function;

    public ConsumerMapperG(Function1 function1) {
        this.function = function1;
    }

    @Override // Db.d_2
    public final void accept(Object obj) {
        ReadingViewModel.notifyContinueLearning(this.function, obj);
    }
}
