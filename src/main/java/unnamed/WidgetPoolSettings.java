/*
 * Value holder for a widget pool's size, priority and optional set of selected ids, with equals,
 * hashCode and toString built from all three fields.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Set;

public final class WidgetPoolSettings {
   /**
    * May be null; both equals and hashCode handle a null set.
    */
   public final Set<String> selectedSetIds;
   /**
    * Compared by identity in equals and hashed without a null check, so it must be non-null.
    */
   public final WidgetPriority priority;
   public final int poolSize;

   @Override
   public String toString() {
      return "WidgetPoolSettings(poolSize=" + this.poolSize + ", priority=" + this.priority + ", selectedSetIds=" + this.selectedSetIds + ")";
   }

   @Override
   public int hashCode() {
      // For example, poolSize 10, a priority hash of 7 and a null set give (310 + 7) · 31 + 0 =
      // 9,827.
      int poolSizeHash = Integer.hashCode(this.poolSize) * 31;
      int priorityHash = (this.priority.hashCode() + poolSizeHash) * 31;
      return priorityHash + (this.selectedSetIds == null ? 0 : this.selectedSetIds.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WidgetPoolSettings)) {
         return false;
      } else {
         WidgetPoolSettings that = (WidgetPoolSettings)other;
         if (this.poolSize != that.poolSize) {
            return false;
         } else if (this.priority != that.priority) {
            return false;
         } else {
            return Intrinsics.areEqual(this.selectedSetIds, that.selectedSetIds);
         }
      }
   }

   public final Set<String> getSelectedSetIds() {
      return this.selectedSetIds;
   }

   public final WidgetPriority getPriority() {
      return this.priority;
   }

   public final int getPoolSize() {
      return this.poolSize;
   }

   public WidgetPoolSettings(int poolSize, WidgetPriority priority, Set<String> selectedSetIds) {

      this.poolSize = poolSize;
      this.priority = priority;
      this.selectedSetIds = selectedSetIds;
   }

   /**
    * A fixed list from 10 to 50 in steps of 10; nothing in this class requires poolSize to be one
    * of these values.
    */
   public static final List DEFAULT_POOL_SIZES = CollectionsKt.listOf(new Integer[]{10, 20, 30, 40, 50});
}
