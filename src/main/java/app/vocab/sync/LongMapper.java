package app.vocab.sync;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a Long to the chunk observable for the bound chunkIndex; the input must be a Long.
 */
public final class LongMapper implements Function {

    public final RealtimeWordLoader loader;

    public final int chunkIndex;

    public LongMapper(RealtimeWordLoader wordLoader, int i) {
        this.loader = wordLoader;
        this.chunkIndex = i;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return this.loader.createChunkObservable(this.chunkIndex, (Long) obj);
    }
}
