package app.vocab.sync;

import reactive.Emitter;
import reactive.OnSubscribe;

/**
 * On subscribe, starts WordListLoader.runFetchEditedWords with the given emitter.
 */
public final class SnapshotListenerAdapter implements OnSubscribe {

    public final WordListLoader loader;

    public SnapshotListenerAdapter(WordListLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        app.vocab.sync.WordListLoader.runFetchEditedWords(this.loader, emitter);
    }
}
