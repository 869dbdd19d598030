/*
 * Holds a loader and a response object so the conversion runs only when call() is executed, on
 * whatever thread runs it; convertResponseToWords's result is returned as is and its exceptions
 * propagate from call().
 */
package app.vocab.sync;

import java.util.concurrent.Callable;

/**
 * Callable that binds a loader and one argument to RealtimeWordLoader.convertResponseToWords.
 */
public final class ArgBoundCallable implements Callable {

    public final RealtimeWordLoader loader;

    public final Object arg;

    public ArgBoundCallable(RealtimeWordLoader wordLoader, Object response) {
        this.loader = wordLoader;
        this.arg = response;
    }

    @Override
    public final Object call() throws Exception {
        return this.loader.convertResponseToWords(this.arg);
    }
}
