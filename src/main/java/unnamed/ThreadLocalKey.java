/*
 * Identifies a context entry by its ThreadLocal. Two keys are equal exactly when their ThreadLocal
 * objects are equal, and the hash code comes from that same object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalKey implements ContextKey {
   public final ThreadLocal threadLocal;

   public ThreadLocalKey(ThreadLocal threadLocal) {
      this.threadLocal = threadLocal;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ThreadLocalKey)) {
         return false;
      } else {
         ThreadLocalKey otherKey = (ThreadLocalKey)other;
         if(!Intrinsics.areEqual(this.threadLocal, otherKey.threadLocal)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.threadLocal.hashCode();
   }

   @Override
   public final String toString() {
      // Prints as ThreadLocalKey(threadLocal=...), with the ThreadLocal's own text inside the
      // parentheses.
      StringBuilder builder = new StringBuilder("ThreadLocalKey(threadLocal=");
      builder.append(this.threadLocal);
      builder.append(')');
      return builder.toString();
   }
}
