/*
 * Three difficulty levels, each paired with a lowercase wire string; Companion.from maps a wire
 * string back to its constant.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public enum Difficulty {
   EASIER("easier"),
   RECOMMENDED("recommended"),
   HARDER("harder");

    public static final Companion Companion = new Companion();
    public static final List<Difficulty> getEntries() {
        return ENTRIES;
    }

    /**
     * Built once from values(), so from scans the constants in declaration order.
     */
    private static final List<Difficulty> ENTRIES = Arrays.asList(values());
   private final String wire;

   private Difficulty(String wire) {
      this.wire = wire;
   }

   public final String getWire() {
      return this.wire;
   }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Linear scan comparing each wire string with Objects.equals; it returns null when nothing
         * matches, so null, "Easier" or "hard" all give null.
         */
        public final Difficulty from(String wire) {
            Iterator iterator = Difficulty.getEntries().iterator();

            Object item;
            do {
                if (!iterator.hasNext()) {
                    item = null;
                    break;
                }

                item = iterator.next();
            } while (!Objects.equals(((Difficulty)item).getWire(), wire));

            return (Difficulty)item;
        }
    }
}
