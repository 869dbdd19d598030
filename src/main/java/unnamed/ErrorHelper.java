package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ErrorHelper {
   public static final bm3 NO_FURTHER_EXCEPTIONS = new bm3("No further exceptions");

   public static boolean addThrowable(AtomicReference field, Throwable exception) {
      Throwable current;
      // Retries until the compare-and-set succeeds. A second error is combined with the existing
      // one rather than replacing it.
      do {
         current = (Throwable) field.get();
         if (current == NO_FURTHER_EXCEPTIONS) {
            return false;
         }
      } while (!ViewFactory.compareAndSet(field, current, current == null ? exception : new nr1(current, exception)));

      return true;
   }

   /**
    * Swaps in the sentinel and returns whatever was collected, or null if nothing was. Once
    * terminated, every later call returns the sentinel itself.
    */
   public static Throwable terminate(AtomicReference field) {
      Throwable current = (Throwable) field.get();
      if (current != NO_FURTHER_EXCEPTIONS) {
         current = (Throwable) field.getAndSet(NO_FURTHER_EXCEPTIONS);
      }

      return current;
   }

   public static String timeoutMessage(long timeout, TimeUnit unit) {
      StringBuilder sb = new StringBuilder();
      sb.append("The source did not signal an event for ");
      sb.append(timeout);
      sb.append(" ");
      sb.append(unit.toString().toLowerCase());
      sb.append(" and has been terminated.");
      return sb.toString();
   }

   /**
    * Errors are thrown here and never returned. Checked exceptions come back wrapped, for the
    * caller to throw.
    */
   public static RuntimeException wrapOrThrow(Throwable error) {
      RuntimeException exception;
      if (error instanceof Error) {
         throw (Error) error;
      } else if (error instanceof RuntimeException) {
         exception = (RuntimeException) error;
      } else {
         exception = new RuntimeException(error);
      }

      return exception;
   }
}
