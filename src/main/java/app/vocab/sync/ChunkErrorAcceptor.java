package app.vocab.sync;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Sends chunk load errors to RealtimeWordLoader.logChunkError; no loader is bound.
 */
public final class ChunkErrorAcceptor implements Consumer {
    @Override
    public final void accept(Object error) throws Exception {
        app.vocab.sync.RealtimeWordLoader.logChunkError((Throwable) error);
    }
}
