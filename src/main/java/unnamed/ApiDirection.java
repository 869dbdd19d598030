/*
 * Maps each direction constant to the lowercase string that an API uses, and back. getApiValue
 * gives the string for a constant. Companion.fromApi scans values() in declaration order and
 * returns the first constant whose string equals the input, or null when none matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ApiDirection {
    UP("up"),
    SAME("same"),
    DOWN("down");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String apiValue;

    ApiDirection(String apiValue) {
        this.apiValue = apiValue;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getApiValue() {
        return this.apiValue;
    }

    public static final class Companion {

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * The match is exact and case-sensitive through Intrinsics.areEqual: "down" gives DOWN,
         * while "Down" or a null input gives null.
         */
        public final ApiDirection fromApi(String value) {
            ApiDirection[] array = ApiDirection.values();
            for (ApiDirection direction : array) {
                if (Intrinsics.areEqual(direction.getApiValue(), value)) {
                    return direction;
                }
            }
            return null;
        }
    }
}
