/*
 * Exception carrying only a message, passed unchanged to BaseFieldException.
 */
package unnamed;

public class MessageException extends BaseFieldException {
    public MessageException(String message) {
        super(message);
    }
}
