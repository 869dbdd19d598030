package unnamed;

public enum TargetKind {
    MISSION("mission"),
    SELF("self");

    private static final EntryList ENTRIES
            = KotlinRuntime.entriesOf(values());
    private final String wire;

    TargetKind(String wire) {
        this.wire = wire;
    }

    public static EntryList getEntries() {
        return ENTRIES;
    }

    public final String getWire() {
        return this.wire;
    }
}
