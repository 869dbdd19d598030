/*
 * Checked exception naming the rejected path and prompting a check of file access permission.
 */
package media.errors;

public class InvalidFilePathException extends Exception {
	public InvalidFilePathException(String path) {
		super("The file path is not a valid path: " + path + "\nHave you add File Access Permission?");
	}
}
