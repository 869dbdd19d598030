package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function handed to an Rx chain: as a map step it returns the function's result, as a
 * success or error consumer it calls the function. Every kind built (12, 15, 21, 22, 24, 25) wraps
 * its function this one way; the kind only names the call site.
 */
public final class LambdaAdapter3 implements Function, Consumer {
    public final int kind;
    public final Function1 function;

    public LambdaAdapter3(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return function.invoke(value);
    }

    @Override
    public final void accept(Object value) {
        function.invoke(value);
    }
}
