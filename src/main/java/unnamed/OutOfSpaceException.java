package unnamed;

import java.io.IOException;

/**
 * Thrown when attempting to write bytes using a {@link CodedOutputStream} whose underlying
 * byte buffer has insufficient room to hold the writes.
 */
public final class OutOfSpaceException extends IOException {
  /**
   * Kept fixed so serialized instances stay compatible with this class.
   */
  private static final long serialVersionUID = -6947486886997889499L;

  public OutOfSpaceException(final IndexOutOfBoundsException e) {
    super(
        "CodedOutputStream was writing to a flat byte array and ran out of space.", e);
  }

  /**
   * The description is appended after ": " to the fixed message. It must not be null, because
   * String.concat throws on null.
   */
  public OutOfSpaceException(final String description, final IndexOutOfBoundsException e) {
    super(
        "CodedOutputStream was writing to a flat byte array and ran out of space.: "
            .concat(description),
        e);
  }
}
