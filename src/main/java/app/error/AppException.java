/*
 * Checked base exception for the app's errors. The Throwable constructors keep the cause in a
 * private field of this class rather than passing it to the Exception constructor.
 */
package app.error;

public class AppException extends Exception {
    private Throwable cause;

    public AppException(String msg) {
        super(msg);
    }

    public AppException(Throwable cause) {
        this.cause = cause;
    }

    public AppException(String msg, Throwable cause) {
        super(msg);
        this.cause = cause;
    }
}
