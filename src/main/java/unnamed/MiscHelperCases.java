package unnamed;

import java.util.Iterator;
/** Kinds 17 of {@link MiscHelper}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class MiscHelperCases {
    // from MiscHelper, public boolean evaluate(...)
    public boolean evaluate(Object input) {
        switch (kind) {
            case 17: {
                Map map = (Map) input;
                ChartRangeState state = (ChartRangeState) map.get(ChartRange.DEFAULT);
                return state != null && state.active;
            }

            // Every other kind returns true, but it throws NullPointerException on null input and
            // ClassCastException on input that is not an Evaluable.
        }
    }

    // from MiscHelper: static members that nothing in the tree references (tools/movedead.py)
    /**
     * Linear search by exact name; on duplicates the first match wins, and it returns null when
     * nothing matches.
     */
    public static NamedEntry findByName(String fileName) {
        Iterator iterator = NamedEntry.ENTRIES.iterator();
        while (iterator.hasNext()) {
            NamedEntry entry = (NamedEntry) iterator.next();
            if (entry.name.equals(fileName)) {
                return entry;
            }
        }
        return null;
    }

    // from MiscHelper, public String toString(...)
    public String toString() {
        switch (kind) {
            case 11:
                return "internal:health-check-consumer-listener";
            case 15: {
                int hash = hashCode();
                ThreadSafe.checkRadix(16);
                String str = Integer.toString(hash, 16);
                Intrinsics.checkNotNullExpressionValue(str, "toString(...)");

                return StringUtils.concat("CreationExtras.Key@", str, "<", Reflection.classOf(ViewModelStoreOwner.class).simpleName(), ">");
            }

        }
    }
}
