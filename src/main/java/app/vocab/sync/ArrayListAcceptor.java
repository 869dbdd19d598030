/*
 * Adapts onChunkLoaded to an RxJava Consumer bound to one loader; each emitted value is cast to
 * ArrayList, so any other emission fails with ClassCastException.
 */
package app.vocab.sync;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Passes each loaded chunk list to RealtimeWordLoader.onChunkLoaded.
 */
public final class ArrayListAcceptor implements Consumer {

    public final RealtimeWordLoader loader;

    public ArrayListAcceptor(RealtimeWordLoader wordLoader) {
        this.loader = wordLoader;
    }

    @Override
    public final void accept(Object chunk) throws Exception {
        this.loader.onChunkLoaded((ArrayList) chunk);
    }
}
