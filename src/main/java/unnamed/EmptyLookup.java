package unnamed;

/**
 * A shared lookup that holds no entries. Every non-null key gives null.
 */
public final class EmptyLookup extends KeyedExtras {
   public static final EmptyLookup EMPTY = new EmptyLookup();

   @Override
   public final Object get(ExtrasKey key) {
      NullChecks.checkNotNull(key, "key");
      return null;
   }
}
