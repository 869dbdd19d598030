package unnamed;

public enum PracticeMode {
    DICTATION("dictation"),
    FILL_BLANK("fill_blank"),
    SHADOWING("shadowing");

    private static final ci3 entries = c17.v(values());
    public static final Companion Companion = new Companion(null);
    /**
     * apiValue is the string form exchanged with the API, and fromApi maps it back to a mode.
     */
    private final String apiValue;

    PracticeMode(String str) {
        this.apiValue = str;
    }

    public static ci3 getEntries() {
        return entries;
    }

    public final String getApiValue() {
        return this.apiValue;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker defaultArgsMarker) {
            this();
        }

        /**
         * Returns the first mode whose apiValue matches per c17.g, or null when none does.
         */
        public final PracticeMode fromApi(String apiValue) {
            PracticeMode[] values = PracticeMode.values();
            for (PracticeMode mode : values) {
                if (c17.g(mode.getApiValue(), apiValue)) {
                    return mode;
                }
            }
            return null;
        }
    }
}
