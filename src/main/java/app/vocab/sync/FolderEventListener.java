/*
 * Runs fetchTotalVocabCount once per subscriber with that subscriber's emitter, and only on
 * subscription; when used with Observable.create, exceptions thrown there are delivered to the
 * subscriber as errors.
 */
package app.vocab.sync;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * On subscribe, starts WordListLoader.fetchTotalVocabCount with the given emitter.
 */
public final class FolderEventListener implements ObservableOnSubscribe {

    public final WordListLoader loader;

    public FolderEventListener(WordListLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        this.loader.fetchTotalVocabCount(emitter);
    }
}
