/*
 * RxJava Consumer that stores a Kotlin function and, for each emitted value, hands the function
 * and value to ReadingViewModel.notifyNewsError.
 */
package app.dashboard;


import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

public final class ConsumerMapperI implements Consumer {
    public final Function1 function;

    public ConsumerMapperI(Function1 function1) {
        this.function = function1;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        ReadingViewModel.notifyNewsError(this.function, obj);
    }
}
