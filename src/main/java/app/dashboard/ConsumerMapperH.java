package app.dashboard;

import Db.d_2;

import kotlin.jvm.functions.Function1;

/**
 * Consumer routing news-by-topic values through the wrapped function.
 */
public final class ConsumerMapperH implements d_2 {
    public final Function1 function;

    public ConsumerMapperH(Function1 function1) {
        this.function = function1;
    }

    @Override // Db.d_2
    public final void accept(Object obj) {
        ReadingViewModel.notifyNewsByTopicList(this.function, obj);
    }
}
