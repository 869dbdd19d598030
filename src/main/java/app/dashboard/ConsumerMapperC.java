package app.dashboard;

import Db.d_2;

import kotlin.jvm.functions.Function1;

/**
 * Consumer routing chem-stories values through the wrapped function.
 */
public final class ConsumerMapperC implements d_2 {
    public final Function1 function;

    public ConsumerMapperC(Function1 function1) {
        this.function = function1;
    }

    @Override // Db.d_2
    public final void accept(Object obj) {
        ReadingViewModel.notifyChemStories(this.function, obj);
    }
}
