package unnamed;

/**
 * Base of the app's unchecked parse and response errors (ConfigException, ReasonException): a
 * RuntimeException, so the Kotlin parsers can throw it and the Java callers can catch it anywhere.
 */
public abstract class BaseException extends RuntimeException {
    public BaseException() {
    }

    public BaseException(String message) {
        super(message);
    }
}
