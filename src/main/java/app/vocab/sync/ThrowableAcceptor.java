package app.vocab.sync;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Sends load errors to RealtimeWordLoader.logLoadErrorOf; no loader is bound.
 */
public final class ThrowableAcceptor implements Consumer {
    @Override
    public final void accept(Object obj) {
        app.vocab.sync.RealtimeWordLoader.logLoadErrorOf((Throwable) obj);
    }
}
