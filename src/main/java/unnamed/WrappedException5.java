/*
 * ChainedException subtype. Its constructors take a message, a cause, or both, and each passes
 * straight to the matching superclass constructor.
 */
package unnamed;

public final class WrappedException5 extends ChainedException {
  private static final long serialVersionUID = 1;

  public WrappedException5(String message) {
    super(message);
  }

  public WrappedException5(String message, Throwable cause) {
    super(message, cause);
  }

  public WrappedException5(Throwable cause) {
    super(cause);
  }
}
