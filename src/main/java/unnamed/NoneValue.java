/*
 * A marker value that prints as "None", with a shared NONE instance.
 */
package unnamed;

public final class NoneValue extends BaseAdapter2 {
   public static final NoneValue NONE = new NoneValue();

   @Override
   public final boolean equals(Object other) {
      // Equality is by type, so any two NoneValue instances are equal, which matches the constant
      // hashCode.
      if (this != other) {
         if (!(other instanceof NoneValue)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return 1132708929;
   }

   @Override
   public final String toString() {
      return "None";
   }

   public NoneValue() {
      // Passes 0 to the BaseAdapter2 constructor.
      super(0);
   }
}
