/*
 * RxJava Consumer that stores a Kotlin function and, for each emitted value, hands the function
 * and value to ReadingViewModel.notifyWebsiteCategories.
 */
package app.dashboard;


import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

public final class ConsumerMapperA implements Consumer {
    public final Function1 function;

    public ConsumerMapperA(Function1 function1) {
        this.function = function1;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        ReadingViewModel.notifyWebsiteCategories(this.function, obj);
    }
}
