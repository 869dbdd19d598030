package app.vocab.sync;

/**
 * Logs a conversion failure. The value must be a Throwable.
 */
public final class LoggingErrorConsumer implements Db.d_2 {
@Override
    public final void accept(Object value) {
        VocabWordListLoader.logConvertErrorSafe((Throwable) value);
    }
}
