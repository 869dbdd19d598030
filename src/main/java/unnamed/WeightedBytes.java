/*
 * Pairs a byte array with a double amount, storing the array reference as given.
 */
package unnamed;

public final class WeightedBytes extends WeightedValue
{
   public final byte[] bytes;
   public final double amount;

   public WeightedBytes(byte[] bytes, double amount)
   {
      super();
      this.bytes = bytes;
      this.amount = amount;
   }
}
