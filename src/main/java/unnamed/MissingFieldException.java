package unnamed;

public final class MissingFieldException extends RetryableIOException {

    // Variant 1 keeps the message as given; any other variant reports it as a missing field.
    public MissingFieldException(String message, int variant) {
        // Variant 1 is not retryable and uses code 1; any other variant is retryable with code 4.
        super(variant == 1 ? message : "Missing required field: ".concat(message), null, variant != 1, variant == 1 ? 1 : 4);
    }

    public MissingFieldException(String message, Throwable cause, boolean retryable, int code) {
        super(message, cause, retryable, code);
    }
}
