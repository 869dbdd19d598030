/*
 * Lists exercise categories, each bound to a lowercase wire string, and maps wire strings back to
 * constants through the Companion. isQA and isSpeaking split the categories into question-answer
 * and speaking groups, and NONE is in neither. MENU fixes which categories are offered and in what
 * order.
 */
package unnamed;

import kotlin.collections.ArraysKt;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ExerciseType {

    NONE("none"),
    VOCAB("vocab"),
    GRAMMAR("grammar"),
    CONTENT("content"),
    SHADOWING("shadowing"),
    FREETALK("freetalk");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    /**
     * NONE is left out and the speaking types come first, so the list reads SHADOWING, FREETALK,
     * VOCAB, GRAMMAR, CONTENT.
     */
    private static final List<ExerciseType> MENU = ArraysKt.asList(new ExerciseType[]{SHADOWING, FREETALK, VOCAB, GRAMMAR, CONTENT});
    private final String wire;

    public final String getWire() {
        return wire;
    }

    public final boolean isQA() {
        switch (this) {
            case CONTENT:
            case GRAMMAR:
            case VOCAB:
                return true;
            default:
                return false;
        }
    }

    public final boolean isSpeaking() {
        switch (this) {
            case FREETALK:
            case SHADOWING:
                return true;
            default:
                return false;
        }
    }

    private ExerciseType(String wire) {
        this.wire = wire;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        /**
         * Scans entries in declaration order and returns the first whose wire string equals the
         * argument exactly, or null. For example, from("grammar") gives GRAMMAR, while
         * from("Grammar"), from(null) or an unknown string give null.
         */
        public final ExerciseType from(String wire) {
            Iterator iterator = ExerciseType.getEntries().iterator();

            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }

                Object candidate = iterator.next();
                if (Intrinsics.areEqual(((ExerciseType)candidate).getWire(), wire)) {
                    found = candidate;
                    break;
                }
            } while(true);

            return (ExerciseType)found;
        }

        public final List<ExerciseType> getMENU() {
            return MENU;
        }

        private Companion() {
        }

        /**
         * Kotlin's synthetic constructor, used to build the static Companion field; the marker
         * argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
