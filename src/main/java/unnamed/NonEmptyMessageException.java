/*
 * A MessageException subclass that only forwards its message to the parent constructor.
 */
package unnamed;

public final class NonEmptyMessageException extends MessageException {
  public NonEmptyMessageException(String message) {
    super(message);
  }
}
