/*
 * RxJava Function mapping an emitted Long delay to createChunkObservable for the chunk index
 * captured at construction; any input other than a Long fails with ClassCastException.
 */
package app.vocab.sync;

import io.reactivex.rxjava3.functions.Function;

public final class LongMapper implements Function {

    public final RealtimeWordLoader loader;

    public final int chunkIndex;

    public LongMapper(RealtimeWordLoader wordLoader, int chunkIndex) {
        this.loader = wordLoader;
        this.chunkIndex = chunkIndex;
    }

    @Override
    public final Object apply(Object delay) throws Exception {
        return this.loader.createChunkObservable(this.chunkIndex, (Long) delay);
    }
}
