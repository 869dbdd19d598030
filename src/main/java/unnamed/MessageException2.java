/*
 * Exception holding only a detail message, passed to FirestoreExceptionBase.
 */
package unnamed;

public final class MessageException2 extends FirestoreExceptionBase {
  public MessageException2(String detailMessage) {
    super(detailMessage);
  }
}
