package app.vocab.sync;

import java.util.List;

/**
 * Delivers a loaded chunk for its page. The result must be a List.
 */
public final class PageResultConsumer implements Db.d_2 {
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
