package app.vocab.sync;

import functions.Mapper;

/**
 * Maps a Long to the chunk observable for the bound chunkIndex; the input must be a Long.
 */
public final class LongMapper implements Mapper {

    public final RealtimeWordLoader loader;

    public final int chunkIndex;

    public LongMapper(RealtimeWordLoader wordLoader, int i) {
        this.loader = wordLoader;
        this.chunkIndex = i;
    }

    @Override
    public final Object apply(Object obj) {
        return app.vocab.sync.RealtimeWordLoader.createChunkObservableOf(this.loader, this.chunkIndex, (Long) obj);
    }
}
