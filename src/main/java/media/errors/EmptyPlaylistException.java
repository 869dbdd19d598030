/*
 * Unchecked NullPointerException subtype with a fixed message for an empty or null playlist.
 */
package media.errors;

public class EmptyPlaylistException extends NullPointerException {
	public EmptyPlaylistException() {
		super("The playlist is empty or null");
	}
}
