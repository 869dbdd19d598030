/*
 * Hands a list received from RxJava, together with the captured VocabWordListLoader, to the static
 * onAdsProcessedSafe. A value that is not a List fails the cast.
 */
package app.vocab.sync;

import java.util.List;
import io.reactivex.rxjava3.functions.Consumer;

public final class ListStoreConsumer implements Consumer {
    public final VocabWordListLoader vocabulary;
    public ListStoreConsumer(VocabWordListLoader vocabulary) {
        this.vocabulary = vocabulary;
    }
@Override
    public final void accept(Object payload) {
        VocabWordListLoader.onAdsProcessedSafe(
                vocabulary,
                (List) payload
        );
    }
}
