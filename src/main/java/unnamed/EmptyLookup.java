package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A shared lookup that holds no entries. Every non-null key gives null.
 */
public final class EmptyLookup extends KeyedExtras {
   public static final EmptyLookup EMPTY = new EmptyLookup();

   @Override
   public final Object get(ExtrasKey key) {
      Intrinsics.checkNotNull(key, "key");
      return null;
   }
}
