package unnamed;

import java.io.IOException;

/** Thrown when a flat output buffer is too small. */
public final class OutputSpaceException extends IOException {
  /**
   * Wraps the index error raised when a write ran past the array's end.
   */
  public OutputSpaceException(IndexOutOfBoundsException cause) {
    super(
        "CodedOutputStream was writing to a flat byte array and ran out of space.",
        cause);
  }

  private static final long serialVersionUID = -6947486886997889499L;
}
