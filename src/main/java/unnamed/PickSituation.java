/*
 * Event value carrying a non-null situation id, with equality and hash derived from that id alone;
 * two instances with id "a" are equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PickSituation extends ItemEvent {
   public final String id;

   public PickSituation(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      super();
      this.id = id;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PickSituation)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.id, ((PickSituation)other).id);
      }
   }

   @Override
   public final int hashCode() {
      return this.id.hashCode();
   }

   @Override
   public final String toString() {
      return HashUtils.concat("PickSituation(id=", this.id, ")");
   }
}
