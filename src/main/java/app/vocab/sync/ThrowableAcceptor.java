package app.vocab.sync;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Sends load errors to RealtimeWordLoader.logLoadError; no loader is bound.
 */
public final class ThrowableAcceptor implements Consumer {
    @Override
    public final void accept(Object error) throws Exception {
        app.vocab.sync.RealtimeWordLoader.logLoadError((Throwable) error);
    }
}
