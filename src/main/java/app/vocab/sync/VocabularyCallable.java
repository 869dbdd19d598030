/*
 * Delays VocabWordListLoader.parseResponseSafe on the captured loader and input until call runs,
 * then returns its result unchanged. The input is kept as a plain Object.
 */
package app.vocab.sync;

import java.util.concurrent.Callable;

public final class VocabularyCallable implements Callable {
    public final VocabWordListLoader vocabulary;
    public final Object input;
    public VocabularyCallable(VocabWordListLoader vocabulary, Object input) {
        this.vocabulary = vocabulary;
        this.input = input;
    }
@Override
    public final Object call() {
        return VocabWordListLoader.parseResponseSafe(
                vocabulary,
                input
        );
    }
}
