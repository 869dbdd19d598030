/*
 * Adds a public mutable long to a base state holder built from an int default.
 */
package unnamed;

public final class RetainedLongState extends BaseStateHolder {
   public long value;

   public RetainedLongState(int defaultValue) {
      super(defaultValue);
   }
}
