/*
 * Keyed value holding one integer index, fixed at construction.
 */
package unnamed;

public final class IndexedKey implements Keyed {

   public final int index;

   public IndexedKey(int index) {
      this.index = index;
   }
}
