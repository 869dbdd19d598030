/*
 * Lists group kinds, each tied to the lowercase string used for it in API data, with a companion
 * that maps such a string back to a constant.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum GroupKind {
    LIST("list"),
    TABLE("table"),
    FORM("form"),
    NOTES("notes"),
    SUMMARY("summary"),
    PLAN("plan");

    private static final EnumEntries ENTRIES;
    public static final GroupKind.Companion Companion;
    private final String apiValue;

    static {
        GroupKind[] values = values();
        ENTRIES = EnumEntriesKt.enumEntries(values);
        Companion = new GroupKind.Companion(null);
    }

    private GroupKind(String str2) {
        this.apiValue = str2;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getApiValue() {
        return this.apiValue;
    }

    public static final class Companion {
        private Companion() {
        }
        /**
         * Marker constructor lets the static initializer create the single Companion instance.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** Returns the kind whose API value matches, or LIST when none does. */
        public final GroupKind fromApi(String apiName) {
            GroupKind kind = null;
            // Linear scan in declaration order; the first exact, case-sensitive match wins, so
            // "Table" finds nothing and falls back to LIST.
            for (GroupKind candidate : GroupKind.values()) {
                if (Intrinsics.areEqual(candidate.getApiValue(), apiName)) {
                    kind = candidate;
                    break;
                }
            }
            // A null apiName also lands here, since every constant has a non-null value.
            if (kind == null) {
                return GroupKind.LIST;
            }
            return kind;
        }
    }
}
