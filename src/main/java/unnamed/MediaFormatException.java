/*
 * Checked exception carrying a cause together with its associated media Format.
 */
package unnamed;

public final class MediaFormatException extends Exception {

    public final androidx.media3.common.Format format;


    public MediaFormatException(final Exception cause, final androidx.media3.common.Format format) {
        super(cause);
        this.format = format;
    }

}
