/*
 * Adds no behaviour and passes parser, message and value straight to RequestException.
 */
package unnamed;

public final class DatabaseException extends RequestException {
    private static final long serialVersionUID = 1;

    public DatabaseException(InputParser parser, String str, Object obj) {
        super(parser, str, obj);
    }
}
