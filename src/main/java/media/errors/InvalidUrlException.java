/*
 * Unchecked IllegalStateException subtype whose message includes the rejected URL.
 */
package media.errors;

public class InvalidUrlException extends IllegalStateException {
	public InvalidUrlException(String url) {
		super("The url does not appear valid: " + url);
	}
}
