/*
 * NullPointerException subtype built with or without a detail message.
 */
package unnamed;

public final class NonNullFailure extends NullPointerException {
  public NonNullFailure() {}

  public NonNullFailure(String detailMessage) {
    super(detailMessage);
  }
}
