/*
 * A final subclass of AppExceptionBase that adds only a fixed serialization identifier.
 */
package unnamed;

public final class AppException extends AppExceptionBase {
  private static final long serialVersionUID = -1227274521521287937L;
}
