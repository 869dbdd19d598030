/*
 * Three kinds, each paired with a lowercase wire string. The companion's fromWire maps a string
 * back to its constant. $ENTRIES caches the constants in declaration order once, at class
 * initialisation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum WireType {
    HABIT("habit"),
    EXPLORE("explore"),
    CHALLENGE("challenge");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final WireTypeCompanion Companion = new WireTypeCompanion(null);
    private final String wire;

    WireType(String wire) {
        this.wire = wire;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getWire() {
        return this.wire;
    }

    public static final class WireTypeCompanion {
        /**
         * This constructor exists for Kotlin default-argument calls and only delegates to the
         * private one.
         */
        public WireTypeCompanion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        private WireTypeCompanion() {
        }

        /**
         * A case-sensitive linear scan over the constants. For example, "explore" returns EXPLORE,
         * while "Explore", null or any unknown string returns null.
         */
        public final WireType fromWire(String wire) {
            for (WireType type : WireType.values()) {
                if (Intrinsics.areEqual(type.getWire(), wire)) {
                    return type;
                }
            }
            return null;
        }
    }
}
