/*
 * The four language skills, each with the string used for it in the API and a sort position. ORDER
 * lists the skills sorted by that position once at class load, and of finds a skill by its API
 * string.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import java.util.Comparator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum SkillType {
    LISTENING("listening", 0),
    READING("reading", 1),
    WRITING("writing", 2),
    SPEAKING("speaking", 3);

    /**
     * Built from values(), so entries follows declaration order, not the order field.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    public static final List<SkillType> ORDER;
    private final String apiValue;
    private final int order;

    public static final class Companion {
        /**
         * Takes the marker Kotlin passes for default arguments and just runs the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        private Companion() {
        }

        public final List<SkillType> getORDER() {
            return ORDER;
        }

        /**
         * Linear search over the four constants. An unknown string or null gives null, since no
         * apiValue is null.
         */
        public final SkillType of(String skill) {
            for (SkillType skillType : SkillType.values()) {
                if (Intrinsics.areEqual(skillType.getApiValue(), skill)) {
                    return skillType;
                }
            }
            return null;
        }
    }

    static {
        SkillType[] skillTypes = values();
        // The positions 0 to 3 match declaration order now, so ORDER equals values(). Changing an
        // order number changes ORDER only.
        ORDER = ArraysKt.sortedWith(skillTypes, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return Integer.compare(((SkillType) first).getOrder(), ((SkillType) second).getOrder());
            }
        });
    }

    /**
     * The skill whose apiValue is the given string, or null; the Kotlin screens call it as
     * SkillType.of.
     */
    public static SkillType of(String skill) {
        return Companion.of(skill);
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    SkillType(String apiValue, int order) {
        this.apiValue = apiValue;
        this.order = order;
    }

    public final String getApiValue() {
        return this.apiValue;
    }

    public final int getOrder() {
        return this.order;
    }
}
