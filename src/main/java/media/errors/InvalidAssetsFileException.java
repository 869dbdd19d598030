/*
 * Checked exception whose message ends with the rejected Assets file name.
 */
package media.errors;

public class InvalidAssetsFileException extends Exception {
	public InvalidAssetsFileException(String fileName) {
		super("The file name is not a valid Assets file: " + fileName);
	}
}
