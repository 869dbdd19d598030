/*
 * Rx Consumer wrapping a Kotlin Function1 fixed at construction: each accepted value goes,
 * together with that function, to ListeningViewModel.relayValue.
 */
package app.fragments2;


import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ValueAction3 implements Consumer {
    public final Function1 function;

    public ValueAction3(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        ListeningViewModel.relayValue(this.function, obj);
    }
}
