package unnamed;

/**
 * Error that the server answered with: its code and message.
 */
public final class StatusResult extends FlaggedBase {
    public final int code;
    public final String message;

    public StatusResult(int code, String message) {
        super(message, false);
        this.code = code;
        this.message = message;
    }
}
