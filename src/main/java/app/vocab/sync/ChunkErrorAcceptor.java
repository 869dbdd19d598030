package app.vocab.sync;

import functions.Consumer;

/**
 * Sends chunk load errors to RealtimeWordLoader.logChunkErrorOf; no loader is bound.
 */
public final class ChunkErrorAcceptor implements Consumer {
    @Override
    public final void accept(Object obj) {
        app.vocab.sync.RealtimeWordLoader.logChunkErrorOf((Throwable) obj);
    }
}
