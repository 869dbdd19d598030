/*
 * RxJava error callback that forwards the Throwable to VocabAdapter.logLoadError.
 */
package app.vocab;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final void accept(Object error) throws Exception {
        VocabAdapter.logLoadError((Throwable) error);
    }
}
