/*
 * Three completion reasons, each paired with the lowercase string used on the wire; Companion.from
 * turns such a string back into its constant.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum CompletionReason {
    ALL_DONE("all_done"),
    LIMIT_REACHED("limit_reached"),
    LEARNER_LEFT("learner_left");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String wire;

    CompletionReason(String wire) {
        this.wire = wire;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getWire() {
        return wire;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Scans the entries in declaration order and returns the first whose wire string equals
         * the argument, or null if none does. Matching is exact and case-sensitive, so
         * from("limit_reached") gives LIMIT_REACHED, while from("LIMIT_REACHED") and from(null)
         * give null.
         */
        public final CompletionReason from(String wire) {
            Iterator iterator = CompletionReason.getEntries().iterator();

            Object element;
            CompletionReason entry;
            do {
                if (!iterator.hasNext()) {
                    element = null;
                    break;
                }

                element = iterator.next();
                entry = (CompletionReason)element;
            } while(!Intrinsics.areEqual(entry.getWire(), wire));

            return (CompletionReason)element;
        }
    }
}
