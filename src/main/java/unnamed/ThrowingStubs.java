/*
 * Two helpers that each throw a NullPointerException with no message whenever they are called.
 */
package unnamed;

public abstract class ThrowingStubs {

   public static void throwNpe() {
      throw new NullPointerException();
   }

   public static void throwNpeSecond() {
      throw new NullPointerException();
   }
}
