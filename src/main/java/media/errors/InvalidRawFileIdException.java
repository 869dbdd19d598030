/*
 * Checked exception whose message includes the rejected raw file id string.
 */
package media.errors;

public class InvalidRawFileIdException extends Exception {

	public InvalidRawFileIdException(String rawId) {
		super("Not a valid raw file id: " + rawId);
	}
}
