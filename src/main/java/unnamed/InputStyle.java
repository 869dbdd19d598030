/*
 * Maps each input style to a fixed wire string and parses a wire string back to its style. Lookup
 * is a linear scan over the cached entries.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum InputStyle {
    CHOICE("choice"),
    SPEAK_OR_TYPE("speak_or_type"),
    WRITE_OR_SPEAK("write_or_speak");

    public static final Companion Companion = new Companion(null);
    /**
     * Built once from values(), so getEntries and every from call reuse one list rather than a
     * fresh clone of the enum array.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String wire;

    public static final class Companion {
        /**
         * Kotlin-style synthetic constructor; the marker is ignored, and it only delegates to the
         * private constructor so outside code can create the single Companion.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the first entry whose wire matches str by Intrinsics.areEqual, or null when none does; the
         * wire values are all distinct.
         */
        public final InputStyle from(String str) {
            Object next;
            Iterator it = InputStyle.getEntries().iterator();
            while (true) {
                if (it.hasNext()) {
                    next = it.next();
                    // No entry's wire is null, so a null input never matches and from returns
                    // null. Matching is case-sensitive: "CHOICE" does not match "choice".
                    if (Intrinsics.areEqual(((InputStyle) next).getWire(), str)) {
                        break;
                    }
                } else {
                    next = null;
                    break;
                }
            }
            return (InputStyle) next;
        }

        private Companion() {
        }
    }

    InputStyle(String str) {
        this.wire = str;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getWire() {
        return this.wire;
    }
}
