/*
 * Unchecked exception that ties a RequestKey to its underlying failure; getCause returns the
 * stored cause.
 */
package unnamed;

public final class RequestException2 extends RuntimeException {

   public final RequestKey key;
   public final Throwable cause;

   public RequestException2(RequestKey key, Throwable cause) {
      super(cause);
      this.key = key;
      this.cause = cause;
   }

   @Override
   public final Throwable getCause() {
      return cause;
   }
}
