package unnamed;

/**
 * Error state that loaders and requests hand to their error listeners: a message and/or a cause.
 * ToggleDefault marks a network failure, StatusResult an error code the server answered.
 */
public class FlaggedBase extends Exception {
    public final boolean flag;

    public FlaggedBase(boolean flag) {
        this.flag = flag;
    }

    public FlaggedBase(String message, boolean flag) {
        super(message);
        this.flag = flag;
    }

    public FlaggedBase(String message, Throwable cause) {
        super(message, cause);
        this.flag = false;
    }
}
