/*
 * Delivers a loaded chunk to VocabWordListLoader.onChunkLoadedSafe, together with the loader and
 * page number captured at construction. A result that is not a List fails the cast.
 */
package app.vocab.sync;

import java.util.List;
import io.reactivex.rxjava3.functions.Consumer;

public final class PageResultConsumer implements Consumer {
    public final VocabWordListLoader vocabulary;
    public final int page;
    public PageResultConsumer(VocabWordListLoader vocabulary, int page) {
        this.vocabulary = vocabulary;
        this.page = page;
    }
@Override
    public final void accept(Object result) {
        VocabWordListLoader.onChunkLoadedSafe(vocabulary, page, (List) result);
    }
}
