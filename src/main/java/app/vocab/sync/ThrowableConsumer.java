package app.vocab.sync;

/**
 * Logs a failure while adding ads. The value must be a Throwable.
 */
public final class ThrowableConsumer implements Db.d_2 {
@Override
    public final void accept(Object value) {
        VocabWordListLoader.logAdsErrorSafe((Throwable) value);
    }
}
