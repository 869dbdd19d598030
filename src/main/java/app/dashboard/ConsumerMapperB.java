/*
 * RxJava Consumer that keeps a Kotlin function and gives it, together with each emitted value, to
 * ReadingViewModel.notifyChemStoriesError.
 */
package app.dashboard;


import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

public final class ConsumerMapperB implements Consumer {
    public final Function1 function;

    public ConsumerMapperB(Function1 function1) {
        this.function = function1;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        ReadingViewModel.notifyChemStoriesError(this.function, obj);
    }
}
