/*
 * Two target kinds, each carrying the string used for it on the wire; getEntries returns the
 * entries list built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum TargetKind {
    MISSION("mission"),
    SELF("self");

    private static final EnumEntries ENTRIES
            = EnumEntriesKt.enumEntries(values());
    private final String wire;

    TargetKind(String wire) {
        this.wire = wire;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getWire() {
        return this.wire;
    }
}
