/*
 * Defers VocabWordListLoader.addAdsToChunkSafe on the captured list until call runs, so the work
 * can be given to code that takes a Callable.
 */
package app.vocab.sync;

import java.util.List;
import java.util.concurrent.Callable;

public final class ListCallable implements Callable {
    public final List list;
    public ListCallable(List list) {
        this.list = list;
    }
@Override
    public final Object call() {
        return VocabWordListLoader.addAdsToChunkSafe(list);
    }
}
