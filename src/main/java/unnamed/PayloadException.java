/*
 * A RequestException that also carries an arbitrary payload object, passing the parser and message
 * to its superclass.
 */
package unnamed;

public final class PayloadException extends RequestException {

    private static final long serialVersionUID = 1L;
    public final Object payload;

    public PayloadException(JsonParser parser, String message, Object payload) {
        super(parser, message);
        this.payload = payload;
    }
}
