/*
 * Rx Function wrapping a Kotlin Function1 fixed at construction: apply passes that function and
 * the value to ListeningViewModel.applyMapper and returns its result downstream.
 */
package app.fragments2;


import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;

public final class ValueTransform implements Function {
    public final Function1 function;

    public ValueTransform(Function1 function1) {
        this.function = function1;
    }

    @Override // rxfunctions.Function
    public final Object apply(Object obj) {
        return ListeningViewModel.applyMapper(this.function, obj);
    }
}
