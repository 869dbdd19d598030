package unnamed;

/**
 * Checked exception that keeps the format object alongside the wrapped cause.
 */
public final class MediaFormatException extends Exception {

    public final androidx.media3.common.b format;


    public MediaFormatException(final Exception cause, final androidx.media3.common.b format) {
        super(cause);
        this.format = format;
    }

}
