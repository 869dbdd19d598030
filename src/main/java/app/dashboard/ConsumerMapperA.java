package app.dashboard;

import Db.d_2;

import kotlin.jvm.functions.Function1;

/**
 * Consumer that hands each value and the wrapped function to the website-categories notifier.
 */
public final class ConsumerMapperA implements d_2 {
    public final Function1 function;

    public ConsumerMapperA(Function1 function1) {
        this.function = function1;
    }

    @Override // Db.d_2
    public final void accept(Object obj) {
        ReadingViewModel.notifyWebsiteCategories(this.function, obj);
    }
}
