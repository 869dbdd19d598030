package app.vocab.sync;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands each emitted list to RealtimeWordLoader.appendAdsCheckedOf for the bound loader.
 */
public final class WordListAcceptor implements Consumer {

    public final RealtimeWordLoader loader;

    public WordListAcceptor(RealtimeWordLoader wordLoader) {
        this.loader = wordLoader;
    }

    @Override
    public final void accept(Object obj) {
        app.vocab.sync.RealtimeWordLoader.appendAdsCheckedOf(this.loader, (List) obj);
    }
}
