/*
 * BackgroundFactory value that carries a message string exactly as given.
 */
package unnamed;

public final class ErrorMessage extends BackgroundFactory {

    public final String message;

    public ErrorMessage(String message) {
        this.message = message;
    }
}
