/*
 * Adapts a Kotlin Function1 to RxJava's Function: apply passes the stored function and its input
 * to CallbackSource.Handler.applyFunction and returns that result.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Function;

public final class ApplyAdapter implements Function {
    public final Function1 function;

    public ApplyAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return CallbackSource.Handler.applyFunction(this.function, obj);
    }
}
