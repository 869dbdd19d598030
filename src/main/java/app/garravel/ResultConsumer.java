/*
 * RxJava Consumer that hands each received value, together with the wrapped Kotlin function, to
 * LuckySpinDaysUseCase.dispatchValue.
 */
package app.garravel;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

public final class ResultConsumer implements Consumer {
    public final Function1 handler;

    public ResultConsumer(Function1 function1) {
        this.handler = function1;
    }

    @Override
    public final void accept(Object obj) {
        LuckySpinDaysUseCase.dispatchValue(this.handler, obj);
    }
}
