package app.vocab.sync;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Forwards a finished result to WordListLoader.runOnLoadDone; the value must be a
 * FacebookProfileListener.
 */
public final class ResultAcceptor implements Consumer {

    public final WordListLoader loader;

    public ResultAcceptor(WordListLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void accept(Object obj) {
        app.vocab.sync.WordListLoader.runOnLoadDone(this.loader, (FacebookProfileListener) obj);
    }
}
