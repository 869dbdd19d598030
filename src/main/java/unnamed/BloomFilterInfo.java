/*
 * Immutable holder for a bloom filter and its parameters (applied flag, hash count, bitmap length,
 * padding), with value-based equality, hashing and text form.
 */
package unnamed;

public final class BloomFilterInfo {
   public final o40 bloomFilter;
   public final boolean applied;
   public final int hashCount;
   public final int bitmapLength;
   public final int padding;

   public BloomFilterInfo(o40 bloomFilter, boolean applied, int hashCount, int bitmapLength, int padding) {
      this.bloomFilter = bloomFilter;
      this.applied = applied;
      this.hashCount = hashCount;
      this.bitmapLength = bitmapLength;
      this.padding = padding;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (o instanceof BloomFilterInfo) {
         BloomFilterInfo other = (BloomFilterInfo)o;
         // The filter is compared null-safely with equals; every other field must match exactly.
         return (this.bloomFilter == null ? other.bloomFilter == null : this.bloomFilter.equals(other.bloomFilter)) && this.applied == other.applied && this.hashCount == other.hashCount && this.bitmapLength == other.bitmapLength && this.padding == other.padding;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      o40 filter = this.bloomFilter;
      // Multiply-and-xor hash over every field that equals compares, so equal objects hash
      // equally; a null filter counts as 0 and booleans as 1231/1237.
      return (((((filter == null ? 0 : filter.hashCode()) ^ 1000003) * 1000003 ^ (this.applied ? 1231 : 1237)) * 1000003 ^ this.hashCount) * 1000003 ^ this.bitmapLength) * 1000003 ^ this.padding;
   }

   @Override
   public String toString() {
      return "ExistenceFilterBloomFilterInfo{bloomFilter=" + this.bloomFilter + ", applied=" + this.applied + ", hashCount=" + this.hashCount + ", bitmapLength=" + this.bitmapLength + ", padding=" + this.padding + "}";
   }
}
