/*
 * Holds a fixed scale together with a mutable offset and enabled flag.
 */
package unnamed;

public final class ScaledValue {

   public boolean enabled;
   public final double scale;
   public double offset;

   public ScaledValue(double scale) {
      this.scale = scale;
   }
}
