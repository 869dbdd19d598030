/*
 * Runs fetchEditedWords once per subscriber with that subscriber's emitter, and only on
 * subscription; when used with Observable.create, exceptions thrown there are delivered to the
 * subscriber as errors.
 */
package app.vocab.sync;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * On subscribe, starts WordListLoader.fetchEditedWords with the given emitter.
 */
public final class SnapshotListenerAdapter implements ObservableOnSubscribe {

    public final WordListLoader loader;

    public SnapshotListenerAdapter(WordListLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        this.loader.fetchEditedWords(emitter);
    }
}
