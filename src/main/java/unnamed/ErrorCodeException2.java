package unnamed;

import java.io.IOException;

/**
 * An IOException that carries an integer code. No constructor checks the code's value.
 */
public class ErrorCodeException2 extends IOException {
  /**
   * No constructor uses this value as a default.
   */
  public static final int TYPE_NONE = 0;
  
  public final int errorCode;

  /** Creates a new instance with the given error code.
   *
   * @param errorCode The error code.
   */
  public ErrorCodeException2(int errorCode) {
    // This form has no message and no cause.
    this.errorCode =  errorCode;
  }

  /** Creates a new instance with the given cause.
   *
   * @param errorCode The error code.
   * @param cause The cause of the current stage.
   */
  public ErrorCodeException2(int errorCode, Exception cause) {
    super(cause);
    this.errorCode = errorCode;
  }
  
  /** Creates a new instance with the given message.
   *
   * @param errorCode The error code.
   * @param message The detail message for the current stage.
   * @param cause The cause for the current stage.
   */
  public ErrorCodeException2(int errorCode, String message, Exception cause) {
    super(message, cause);
    this.errorCode = errorCode;
  }
}
