/*
 * Study plan types, each paired with a lowercase wire string. getWire gives a constant's string,
 * and Companion.fromWire maps a string back to its constant. ENTRIES is built once from values().
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum StudyPlanType {
    JOURNEY("journey"),
    DAILY("daily");


    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    private final String wire;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // Unknown values fall back to JOURNEY.
        public final StudyPlanType fromWire(String wire) {
            // Matching is an exact, case-sensitive comparison over a fresh values() array. For
            // example, "daily" gives DAILY, while "Daily", null or any unknown string gives
            // JOURNEY.
            for (StudyPlanType type : StudyPlanType.values()) {
                // Comparison goes through Intrinsics.areEqual, and the first matching constant wins.
                if (Intrinsics.areEqual(type.getWire(), wire)) {
                    return type;
                }
            }
            return StudyPlanType.JOURNEY;
        }
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getWire() {
        return this.wire;
    }

    StudyPlanType(String wire) {
        this.wire = wire;
    }
}
