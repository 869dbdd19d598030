/*
 * Fixes one chunk index at construction, so each instance always loads the same chunk when called;
 * loadChunk's result is returned as is and its exceptions propagate from call().
 */
package app.vocab.sync;

import java.util.concurrent.Callable;

/**
 * Callable that loads one chunk, chosen by chunkIndex, through RealtimeWordLoader.loadChunk.
 */
public final class IntBoundCallable implements Callable {

    public final RealtimeWordLoader loader;

    public final int chunkIndex;

    public IntBoundCallable(RealtimeWordLoader wordLoader, int i) {
        this.loader = wordLoader;
        this.chunkIndex = i;
    }

    @Override
    public final Object call() throws Exception {
        return this.loader.loadChunk(this.chunkIndex);
    }
}
