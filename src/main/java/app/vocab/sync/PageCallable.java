/*
 * Captures a page number, page size, pack list and limit so that
 * VocabWordListLoader.sliceChunkSafe can run later through call, which returns that method's
 * result. The pack list is held by reference.
 */
package app.vocab.sync;

import java.util.List;
import java.util.concurrent.Callable;

public final class PageCallable implements Callable {
    public final int page;
    public final int pageSize;
    public final List packs;
    public final int limit;
    public PageCallable(int page, int pageSize, List packs, int limit) {
        this.page = page;
        this.pageSize = pageSize;
        this.packs = packs;
        this.limit = limit;
    }
@Override
    public final Object call() {
        return VocabWordListLoader.sliceChunkSafe(
                page,
                pageSize,
                packs,
                limit
        );
    }
}
