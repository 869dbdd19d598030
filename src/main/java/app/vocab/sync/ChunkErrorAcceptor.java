package app.vocab.sync;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Sends chunk load errors to RealtimeWordLoader.logChunkErrorOf; no loader is bound.
 */
public final class ChunkErrorAcceptor implements Consumer {
    @Override
    public final void accept(Object obj) {
        app.vocab.sync.RealtimeWordLoader.logChunkErrorOf((Throwable) obj);
    }
}
