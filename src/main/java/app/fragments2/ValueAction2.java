/*
 * Rx Consumer wrapping a Kotlin Function1 fixed at construction: each accepted value goes,
 * together with that function, to ListeningViewModel.process.
 */
package app.fragments2;


import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ValueAction2 implements Consumer {
    public final Function1 function;

    public ValueAction2(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        ListeningViewModel.process(this.function, obj);
    }
}
