package unnamed;

public final class PoolEntry2 {
   /**
    * Shared by all callers. obtain allocates a new entry whenever acquire returns null.
    */
   public static final ObjectPool2 POOL = new ObjectPool2(20);
   public int flags;
   public PoolSlot first;
   public PoolSlot second;

   // Reuses a pooled instance when one is available.
   public static PoolEntry2 obtain() {
      PoolEntry2 result = (PoolEntry2)POOL.acquire();
      return result == null ? new PoolEntry2() : result;
   }
}
