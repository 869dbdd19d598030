/*
 * Lists the practice modes, each paired with the string used for it in API data, and converts that
 * string back to a mode through Companion.fromApi. entries gives the constants as a Kotlin
 * EnumEntries list built once from values().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PracticeMode {
    DICTATION("dictation"),
    FILL_BLANK("fill_blank"),
    SHADOWING("shadowing");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    /**
     * The mode's string form in API data; for example, FILL_BLANK maps to "fill_blank".
     */
    private final String apiValue;

    PracticeMode(String str) {
        this.apiValue = str;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getApiValue() {
        return this.apiValue;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Used by Kotlin's default-argument constructor pattern; the marker is ignored and the
         * private constructor runs.
         */
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        /**
         * Returns the first mode whose apiValue matches per Intrinsics.areEqual, or null when none does.
         */
        public final PracticeMode fromApi(String apiValue) {
            // For example, "shadowing" yields SHADOWING, while "Shadowing" or null yields null,
            // because the comparison is exact and every apiValue is non-null.
            PracticeMode[] values = PracticeMode.values();
            for (PracticeMode mode : values) {
                if (Intrinsics.areEqual(mode.getApiValue(), apiValue)) {
                    return mode;
                }
            }
            return null;
        }
    }
}
