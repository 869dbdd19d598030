/*
 * Sends each RxJava error to VocabWordListLoader.logConvertErrorSafe; the consumer holds no state.
 */
package app.vocab.sync;

import io.reactivex.rxjava3.functions.Consumer;

public final class LoggingErrorConsumer implements Consumer {
@Override
    public final void accept(Object value) {
        VocabWordListLoader.logConvertErrorSafe((Throwable) value);
    }
}
