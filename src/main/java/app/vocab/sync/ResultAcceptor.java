package app.vocab.sync;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Forwards a finished result to WordListLoader.onLoadDone; the value must be a
 * VocabSnapshot.
 */
public final class ResultAcceptor implements Consumer {

    public final WordListLoader loader;

    public ResultAcceptor(WordListLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void accept(Object vocabSnapshot) throws Exception {
        this.loader.onLoadDone((VocabSnapshot) vocabSnapshot);
    }
}
