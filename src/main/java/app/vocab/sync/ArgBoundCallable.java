package app.vocab.sync;

import java.util.concurrent.Callable;

/**
 * Callable that binds a loader and one argument to RealtimeWordLoader.convertResponseToWords.
 */
public final class ArgBoundCallable implements Callable {

    public final RealtimeWordLoader loader;

    public final Object arg;

    public ArgBoundCallable(RealtimeWordLoader wordLoader, Object obj) {
        this.loader = wordLoader;
        this.arg = obj;
    }

    @Override
    public final Object call() throws Exception {
        return this.loader.convertResponseToWords(this.arg);
    }
}
