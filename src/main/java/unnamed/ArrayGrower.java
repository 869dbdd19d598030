package unnamed;

public final class ArrayGrower {
   // Replaces the array stored at the offset with a larger copy when it is flagged immutable.
   public static GrowableArray mutableArrayAt(long offset, Object target) {
      GrowableArray array = (GrowableArray)UnsafeAccess.INSTANCE.getObject(offset, target);
      if (((ArrayBase)array).immutable) {
         MutableArray mutableArray = (MutableArray)array;
         int size = mutableArray.size;
         // Capacity becomes 10 when the array is empty and doubles otherwise, so size 6 grows to
         // 12.
         array = mutableArray.grow(size == 0 ? 10 : size * 2);
         // The larger array is written back at the same offset so later reads see it.
         UnsafeAccess.putObject(offset, target, array);
      }

      return array;
   }
}
