/*
 * Computes a flag once, when the class loads. It is true only when ArrayUtils.MANUFACTURER equals
 * "Amazon" and the DEVICE test below takes its true branch; any other manufacturer gives false.
 */
package unnamed;

import app.util.ArrayUtils;

public abstract class AmazonDeviceCheck implements CheckSource {
   public static final boolean IS_AMAZON_DEVICE;

   static {
      boolean matched;
      if ("Amazon".equals(ArrayUtils.MANUFACTURER)) {
         String device = ArrayUtils.DEVICE;
         if (!"".equals(device) && !"".equals(device)) {
            matched = false;
         } else {
            matched = true;
         }
      } else {
         matched = false;
      }

      IS_AMAZON_DEVICE = matched;
   }
}
