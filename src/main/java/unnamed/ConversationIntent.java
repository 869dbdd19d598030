/*
 * Pairs each intent with a wire string. Companion.from scans the entries in declaration order and
 * returns the first one whose wire equals the input, falling back to UNKNOWN.
 */
package unnamed;

import java.util.Iterator;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntries;

public enum ConversationIntent {
    OFF_TOPIC("off_topic"),
    ASK_MODE(""),
    SUGGEST_MODE("suggest_mode"),
    CLARIFY("clarify"),
    IN_MODE("in_mode"),
    UNKNOWN("unknown");

    private final String wire;
    public static final Companion Companion = new Companion(null);
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    ConversationIntent(String wire) {
        this.wire = wire;
    }

    public final String getWire() {
        return this.wire;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public static final class Companion {

        /**
         * Takes the marker argument only to pick this overload; the marker is ignored and the call
         * delegates to the private constructor.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }


        /**
         * Null or unmatched input yields UNKNOWN, because every wire is a non-null literal and
         * areEqual only matches a null against a null; the input "unknown" reaches UNKNOWN by a
         * direct match.
         */
        public final ConversationIntent from(String raw) {
            Object obj;
            Iterator iterator2 = ConversationIntent.getEntries().iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator2.next();
                ConversationIntent value = (ConversationIntent) obj;
                if (Intrinsics.areEqual(value.getWire(), raw)) {
                    break;
                }
            }
            ConversationIntent result = (ConversationIntent) obj;
            return result == null ? ConversationIntent.UNKNOWN : result;
        }
    }


}
