/*
 * Static helpers that collect errors in an atomic slot until it is closed with a terminal marker,
 * plus message and exception-wrapping utilities.
 */
package unnamed;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ErrorHelper {
   public static final Throwable NO_FURTHER_EXCEPTIONS = ExceptionHelper.TERMINATED;

   public static boolean addThrowable(AtomicReference field, Throwable exception) {
      Throwable current;
      // Retries until compareAndSet wins. The first error is stored as it is, and each later one
      // is joined with the current value into a CompositeException. Once the slot is closed,
      // nothing is added and false is returned.
      do {
         current = (Throwable) field.get();
         if (current == NO_FURTHER_EXCEPTIONS) {
            return false;
         }
      } while (!field.compareAndSet(current, current == null ? exception : new CompositeException(current, exception)));

      return true;
   }

   public static Throwable terminate(AtomicReference field) {
      Throwable current = (Throwable) field.get();
      if (current != NO_FURTHER_EXCEPTIONS) {
         // Closes the slot and returns what had accumulated, or null if nothing had. A slot
         // already closed returns the marker itself.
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
