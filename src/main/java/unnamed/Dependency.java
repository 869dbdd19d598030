/*
 * Pairs a CountDownLatch with an optional StringStore subscriber as a value object. Equality, hash
 * and text form all use both fields, and a null subscriber counts as hash 0.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import kotlin.jvm.internal.Intrinsics;

public final class Dependency {
   public final CountDownLatch latch;
   /**
    * Starts null and stays public and mutable; changing it while the object sits in a hash-based
    * collection changes its hash and equality.
    */
   public StringStore subscriber;

   public Dependency(CountDownLatch latch) {
      this.latch = latch;
      this.subscriber = null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Dependency)) {
         return false;
      } else {
         Dependency dependency = (Dependency)other;
         if (!Intrinsics.areEqual(this.latch, dependency.latch)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.subscriber, dependency.subscriber);
         }
      }
   }

   @Override
   public final int hashCode() {
      int latchHash = this.latch.hashCode();
      StringStore subscriber = this.subscriber;
      int subscriberHash;
      if (subscriber == null) {
         subscriberHash = 0;
      } else {
         subscriberHash = subscriber.hashCode();
      }

      // Standard 31-multiplier combination: a latch hash of 7 with a null subscriber gives 7 * 31
      // + 0 = 217.
      return latchHash * 31 + subscriberHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Dependency(latch=");
      builder.append(this.latch);
      builder.append(", subscriber=");
      builder.append(this.subscriber);
      builder.append(')');
      return builder.toString();
   }
}
