package unnamed;

public enum GradingStatus {
    GRADING("grading"),
    DONE("done"),
    FAILED("failed"),
    UNKNOWN("");

    private final String apiValue;

    public static final Companion Companion = new Companion(null);
    private static final ci3 $ENTRIES = c17.v(values());

    GradingStatus(String apiValue) {
        this.apiValue = apiValue;
    }

    public final String getApiValue() {
        return this.apiValue;
    }

    /**
     * Only DONE and FAILED are final; GRADING and UNKNOWN are not.
     */
    public final boolean isFinal() {
        return this == DONE || this == FAILED;
    }

    public static ci3 getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the first entry other than UNKNOWN that c17.g accepts with its api value and the
         * given status. If none matches, UNKNOWN is returned.
         */
        public final GradingStatus fromApi(String status) {
            GradingStatus[] values = GradingStatus.values();
            int length = values.length;
            int i = 0;
            GradingStatus entry;
            while (true) {
                if (i >= length) {
                    entry = null;
                    break;
                }
                entry = values[i];
                // Skipping UNKNOWN here means it is returned only as the fallback, never as a
                // match.
                if (c17.g(entry.getApiValue(), status) && entry != GradingStatus.UNKNOWN) {
                    break;
                }
                i++;
            }
            if (entry == null) {
                return GradingStatus.UNKNOWN;
            }
            return entry;
        }

        public Companion(DefaultArgsMarker marker) {
            this();
        }
    }
}
