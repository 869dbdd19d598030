/*
 * Wraps a string value; the static BASE36_ZERO is zero written in base 36, which is the string 0.
 */
package unnamed;

public final class Identifier {
   public static final String BASE36_ZERO;
   public final String value;

   public Identifier(String value) {
      this.value = value;
   }

   static {
      BASE36_ZERO = Integer.toString(0, 36);
   }
}
