package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Enumeration which contains all possible states of build process */
public enum BuildStatus {
    READY,
    BUILDING,
    NONE,
    UNAVAILABLE;

    /**
     * Built once from values(), so getEntries returns the same shared object on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return BuildStatus.$ENTRIES;
    }
}
