/*
 * A checked-failure type that passes its message and optional cause to FirestoreExceptionBase.
 */
package unnamed;

public class ZoneException extends FirestoreExceptionBase {

    public ZoneException(String message) {
        super(message);
    }

    public ZoneException(String message, Throwable cause) {
        super(message, cause);
    }
}
