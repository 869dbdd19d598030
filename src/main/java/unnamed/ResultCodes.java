/*
 * Builds a lookup array sized by StringUtils.values(2), setting slot 0 to 1 and slot 1 to 2.
 */
package unnamed;

public abstract class ResultCodes {
   public static final int[] codes = new int[StringUtils.values(2).length];

   static {
      try {
         codes[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         codes[1] = 2;
      } catch (NoSuchFieldError e) {
      }

   }
}
