/*
 * RxJava Consumer whose accept hands each value unchanged to the stored Kotlin function and
 * discards that function's return value.
 */
package app.bind;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ValueConsumer implements Consumer {

    public final Function1 handler;

    public ValueConsumer(Function1 function1) {
        this.handler = function1;
    }

    @Override
    public final void accept(Object obj) {
        this.handler.invoke(obj);
    }
}
