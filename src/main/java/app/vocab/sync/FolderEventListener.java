package app.vocab.sync;

import reactive.Emitter;
import reactive.OnSubscribe;

/**
 * On subscribe, starts WordListLoader.runFetchTotalCount with the given emitter.
 */
public final class FolderEventListener implements OnSubscribe {

    public final WordListLoader loader;

    public FolderEventListener(WordListLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        app.vocab.sync.WordListLoader.runFetchTotalCount(this.loader, emitter);
    }
}
