/*
 * Decoder failure exception that carries a message and, optionally, a cause.
 */
package unnamed;

public final class DecoderFailureException extends BaseDecoderException {
    public DecoderFailureException(String str) {
        super(str);
    }

    public DecoderFailureException(String str, Throwable th) {
        super(str, th);
    }
}
