/*
 * Holds one shared zero-length SerializedEntry array for callers that need an empty array.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyArrayHolder implements Serializable
{
   private static final long serialVersionUID = 1;
   public static final SerializedEntry[] EMPTY;

   static {
      EMPTY = new SerializedEntry[0];
   }
}
