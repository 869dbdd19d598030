/*
 * An SdkStatus that holds a single RequestMetadata in its error field.
 */
package unnamed;

public final class ErrorWrapper extends SdkStatus {

  public final RequestMetadata error;

  public ErrorWrapper(RequestMetadata error) {
    super();
    this.error = error;
  }
}
