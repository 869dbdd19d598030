package unnamed;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A Kotlin function handed to RxJava: as the map/flatMap function (Transformer2), the filter predicate
 * or the consumer of an observer (Consumer2). kind numbers the call site; every kind invokes the function.
 */
public final class ResultMapper implements Transformer2, Predicate, Consumer2 {
    public final int kind;
    public final Function1 function;

    public ResultMapper(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return this.function.invoke(obj);
    }

    @Override
    public final boolean test(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return ((Boolean) this.function.invoke(obj)).booleanValue();
    }

    @Override
    public final void accept(Object obj) {
        this.function.invoke(obj);
    }
}
