package unnamed;

public abstract class Constants2 {
   /**
    * Always 0; the static block assigns it before any read.
    */
   public static final int defaultValue;

   static {
      defaultValue = 0;
      // reading the field makes sure DefaultsHolder is initialised
      DefaultsHolder holder = DefaultsHolder.DEFAULT;
   }
}
