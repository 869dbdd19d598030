/*
 * Rx error callback: casts the error to Throwable and passes it to RealtimeWordLoader.logAdsError.
 */
package app.vocab.sync;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer2 implements Consumer {

    @Override
    public final void accept(Object error) throws Exception {
        RealtimeWordLoader.logAdsError((Throwable) error);
    }
}
