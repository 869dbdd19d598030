package app.dashboard;

import Db.d_2;

import kotlin.jvm.functions.Function1;

/**
 * Consumer routing book-list values through the wrapped function.
 */
public final class ConsumerMapperF implements d_2 {
    public final Function1 function;

    public ConsumerMapperF(Function1 function1) {
        this.function = function1;
    }

    @Override // Db.d_2
    public final void accept(Object obj) {
        ReadingViewModel.notifyBookList(this.function, obj);
    }
}
