/*
 * Passes an RxJava error, tagged with the page it came from, to
 * VocabWordListLoader.logChunkErrorSafe. A value that is not a Throwable fails the cast.
 */
package app.vocab.sync;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final int page;
    public ErrorConsumer(int page) {
        this.page = page;
    }
@Override
    public final void accept(Object value) {
        VocabWordListLoader.logChunkErrorSafe(page, (Throwable) value);
    }
}
