package app.dashboard;

import Db.d_2;

import kotlin.jvm.functions.Function1;

/**
 * Consumer routing news-topic values through the wrapped function.
 */
public final class ConsumerMapperD implements d_2 {
    public final Function1 function;

    public ConsumerMapperD(Function1 function1) {
        this.function = function1;
    }

    @Override // Db.d_2
    public final void accept(Object obj) {
        ReadingViewModel.notifyNewsTopics(this.function, obj);
    }
}
