/*
 * Serializable wrapper around a non-null throwable. Two wrappers are equal when their throwables
 * are equal, the hash is the throwable's, and toString prints it inside Failure(...).
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ResultFailure2 implements Serializable {
    public final Throwable exception;

   public ResultFailure2(Throwable exception) {
      Intrinsics.checkNotNullParameter(exception, "exception");
      this.exception = exception;
   }

   @Override
   public final String toString() {
      return "Failure(" + exception + ')';
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof ResultFailure2 && Intrinsics.areEqual(exception, ((ResultFailure2)other).exception);
   }

   @Override
   public final int hashCode() {
      return exception.hashCode();
   }
}
