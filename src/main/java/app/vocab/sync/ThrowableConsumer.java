/*
 * Forwards each RxJava error to VocabWordListLoader.logAdsErrorSafe; the consumer holds no state.
 */
package app.vocab.sync;

import io.reactivex.rxjava3.functions.Consumer;

public final class ThrowableConsumer implements Consumer {
@Override
    public final void accept(Object value) {
        VocabWordListLoader.logAdsErrorSafe((Throwable) value);
    }
}
