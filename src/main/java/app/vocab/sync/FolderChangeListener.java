package app.vocab.sync;

import reactive.Emitter;
import reactive.OnSubscribe;

/**
 * On subscribe, starts WordListLoader.runFetchNewWords with the given emitter.
 */
public final class FolderChangeListener implements OnSubscribe {

    public final WordListLoader loader;

    public FolderChangeListener(WordListLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        app.vocab.sync.WordListLoader.runFetchNewWords(this.loader, emitter);
    }
}
