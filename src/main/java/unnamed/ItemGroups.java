/*
 * Holds a label together with two item lists; the lists are kept as passed, so later changes to
 * them show through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemGroups {
   public final Object label;
   public final List primaryItems;
   public final List secondaryItems;

   public ItemGroups(Object label, ArrayList primaryItems, ArrayList secondaryItems) {
      this.primaryItems = primaryItems;
      this.secondaryItems = secondaryItems;
      this.label = label;
   }
}
