package app.home2;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Consumer that pushes each suggestion update through the handler.
 */
public final class SuggestionUpdateConsumer implements Consumer {
    public final zc.l_2 handler;

    public SuggestionUpdateConsumer(zc.l_2 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object value) {
        HomeViewModel.onSuggestionUpdate(this.handler, value);
    }
}
