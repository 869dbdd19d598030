package app.home2;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Consumer that pushes each search result through the handler.
 */
public final class SearchResultConsumer implements Consumer {
    public final zc.l_2 handler;

    public SearchResultConsumer(zc.l_2 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object value) {
        HomeViewModel.onSearchResultUpdate(this.handler, value);
    }
}
