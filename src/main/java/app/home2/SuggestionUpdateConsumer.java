/*
 * RxJava Consumer that forwards each emitted value, together with the Function1 supplied at
 * construction, to HomeViewModel.onSuggestionUpdate.
 */
package app.home2;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import unnamed.HomeViewModel;

public final class SuggestionUpdateConsumer implements Consumer {
    public final Function1 handler;

    public SuggestionUpdateConsumer(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object value) {
        HomeViewModel.onSuggestionUpdate(this.handler, value);
    }
}
