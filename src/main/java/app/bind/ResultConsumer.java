/*
 * RxJava Consumer that forwards each accepted value to the stored Kotlin function, ignoring what
 * that function returns.
 */
package app.bind;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ResultConsumer implements Consumer {

    public final Function1 handler;

    public ResultConsumer(Function1 function1) {
        this.handler = function1;
    }

    @Override
    public final void accept(Object obj) {
        this.handler.invoke(obj);
    }
}
