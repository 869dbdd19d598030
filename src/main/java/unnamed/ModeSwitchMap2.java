/*
 * Builds a lookup from a PeekMode slot to a switch case number. Slots 0, 1 and 2 get cases 1, 2
 * and 3; any other slot stays 0, which matches no case. Each store is guarded against
 * NoSuchFieldError.
 */
package unnamed;

public abstract class ModeSwitchMap2
{
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[PeekMode.values().length];
      try {
         PeekMode mode = PeekMode.PEEK;
         mapping[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         PeekMode mode = PeekMode.PEEK;
         mapping[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         PeekMode mode = PeekMode.PEEK;
         mapping[2] = 3;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
   }
}
