/*
 * Maps short category codes received from an API to enum constants, and falls back to OTHER for
 * any code it does not know. Each constant stores its code. The nested Lookup scans the constants
 * in declaration order and returns the first one whose code equals the input. It never matches
 * OTHER directly, so it returns OTHER only when the scan finds nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ApiCategory {
    FILLER("fil"),
    PAUSE("pau"),
    ONE_CLAUSE("one"),
    REPEATED("rep"),
    GRAMMAR("gra"),
    OTHER("");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Lookup Companion = new Lookup(null);
    private final String apiValue;

    ApiCategory(String apiValue) {
        this.apiValue = apiValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getApiValue() {
        return this.apiValue;
    }

    public static final class Lookup {
        private Lookup() {
        }

        public Lookup(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final ApiCategory fromApi(String str) {
            ApiCategory apiCategory;

            ApiCategory[] values = ApiCategory.values();

            int length = values.length;

            int i = 0;
            while (true) {
                if (i >= length) {
                    apiCategory = null;
                    break;
                }

                apiCategory = values[i];

                // Skipping OTHER means an empty string is treated like an unknown code:
                // fromApi("rep") stops at REPEATED, while fromApi("") or fromApi("xyz") ends the
                // loop with null and returns OTHER.
                if (Intrinsics.areEqual(apiCategory.getApiValue(), str) && apiCategory != ApiCategory.OTHER) {
                    break;
                }
                i++;
            }
            if (apiCategory == null) {
                return ApiCategory.OTHER;
            }
            return apiCategory;
        }
    }
}
