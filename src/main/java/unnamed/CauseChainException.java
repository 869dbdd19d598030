/*
 * Runtime exception whose message is always a fixed header introducing a composite exception's
 * causes in the order they were received.
 */
package unnamed;

public final class CauseChainException extends RuntimeException {
  private static final long serialVersionUID = 3875212506787802066L;

  @Override
  public String getMessage() {
    return "Chain of Causes for CompositeException In Order Received =>";
  }
}
