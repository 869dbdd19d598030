/*
 * Offers one shared AppUtils subclass instance, built when the class is initialized.
 */
package unnamed;

public final class DefaultHolder3 extends AppUtils {

   public static final DefaultHolder3 INSTANCE;

   static {
      INSTANCE = new DefaultHolder3();
   }
}
