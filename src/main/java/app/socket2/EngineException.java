/*
 * Checked exception that carries a message, a cause or both, plus public detail and payload fields
 * that callers can fill in after construction.
 */
package app.socket2;

public class EngineException extends Exception {

    public EngineException(String message) {
        super(message);
    }

    public EngineException(Throwable cause) {
        super(cause);
    }

    public EngineException(String message, Throwable cause) {
        super(message, cause);
    }

    public String detail;
    public Object payload;
}
