package unnamed;

public final class StorageSpaceStat {
   public final long totalBytes;
   public final long availableBytes;
   public final double usedRatio;
   public final double freeRatio;

   public StorageSpaceStat(long totalBytes, long availableBytes) {
      this.totalBytes = totalBytes;
      this.availableBytes = availableBytes;
      // A zero total gives a ratio of 0.0 instead of dividing by zero, so freeRatio is then 1.0.
      // For example, total 200 and available 50 give a used ratio of 0.75 and a free ratio of 0.25.
      this.usedRatio = this.totalBytes == 0L ? 0.0D : (double)(this.totalBytes - availableBytes) / (double)this.totalBytes;
      this.freeRatio = 1 - this.usedRatio;
   }

   /**
    * Equality and hashCode use only the two byte counts, since the ratios are derived from them.
    */
   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof StorageSpaceStat)) {
            return false;
         }

         StorageSpaceStat other = (StorageSpaceStat)o;
         if (this.totalBytes != other.totalBytes) {
            return false;
         }

         if (this.availableBytes != other.availableBytes) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int result = Long.hashCode(this.totalBytes);
      int scaled = result * 31;
      return scaled + Long.hashCode(this.availableBytes);
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("StorageSpaceStat(totalBytes=")).append(this.totalBytes).append(", availableBytes=");
      long available = this.availableBytes;
      return SdkHelpers.appendLongChar(builder, available, ')');
   }
}
