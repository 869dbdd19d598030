package app.vocab.sync;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands each emitted list to RealtimeWordLoader.onWordsConverted for the bound loader.
 */
public final class WordListAcceptor implements Consumer {

    public final RealtimeWordLoader loader;

    public WordListAcceptor(RealtimeWordLoader wordLoader) {
        this.loader = wordLoader;
    }

    @Override
    public final void accept(Object words) throws Exception {
        this.loader.onWordsConverted((List) words);
    }
}
