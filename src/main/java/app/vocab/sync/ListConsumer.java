/*
 * Hands a list received from RxJava, together with the captured VocabWordListLoader, to the static
 * onWordsConvertedSafe. A value that is not a List fails the cast.
 */
package app.vocab.sync;

import java.util.List;
import io.reactivex.rxjava3.functions.Consumer;

public final class ListConsumer implements Consumer {
    public final VocabWordListLoader vocabulary;
    public ListConsumer(VocabWordListLoader vocabulary) {
        this.vocabulary = vocabulary;
    }
@Override
    public final void accept(Object it) {
        VocabWordListLoader.onWordsConvertedSafe(
                vocabulary,
                (List) it
        );
    }
}
