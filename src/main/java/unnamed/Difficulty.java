package unnamed;

import java.util.Iterator;

public enum Difficulty {
   EASIER("easier"),
   RECOMMENDED("recommended"),
   HARDER("harder");

    public static final Companion Companion = new Companion((ConstructorMarker)null);
    public static final EnumEntryList getEntries() {
        return ENTRIES;
    }

    private static final EnumEntryList ENTRIES = KotlinSupport.entriesOf(values());
   /**
    * wire is the text form used to look a constant up again.
    */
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
         * Linear search over the entries; returns null when no constant's wire value matches, so
         * callers must handle an unknown string.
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
            } while (!KotlinSupport.areEqual(((Difficulty)item).getWire(), wire));

            return (Difficulty)item;
        }

        public Companion(ConstructorMarker $constructor_marker) {
            this();
        }
    }
}
