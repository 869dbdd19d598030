/*
 * Rx Consumer wrapping a Kotlin Function1 fixed at construction: each accepted value goes,
 * together with that function, to ListeningViewModel.forwardValue.
 */
package app.fragments2;


import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class DelegatingConsumer implements Consumer {
    public final Function1 function;

    public DelegatingConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        ListeningViewModel.forwardValue(this.function, obj);
    }
}
