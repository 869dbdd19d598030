package app.vocab.sync;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Forwards a load failure to WordListLoader.onLoadError for the bound loader.
 */
public final class ErrorAcceptor implements Consumer {

    public final WordListLoader loader;

    public ErrorAcceptor(WordListLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void accept(Object error) throws Exception {
        this.loader.onLoadError((Throwable) error);
    }
}
