/*
 * Lists the grading states, each paired with the string the API uses for it. isFinal is true only
 * for DONE and FAILED. Companion.fromApi maps an API string back to a constant.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum GradingStatus {
    GRADING("grading"),
    DONE("done"),
    FAILED("failed"),
    UNKNOWN("");

    private final String apiValue;

    public static final Companion Companion = new Companion(null);
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    GradingStatus(String apiValue) {
        this.apiValue = apiValue;
    }

    public final String getApiValue() {
        return this.apiValue;
    }

    public final boolean isFinal() {
        return this == DONE || this == FAILED;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the first entry other than UNKNOWN that Intrinsics.areEqual accepts with its api value and the
         * given status. If none matches, UNKNOWN is returned.
         */
        public final GradingStatus fromApi(String status) {
            GradingStatus[] values = GradingStatus.values();
            int length = values.length;
            int i = 0;
            GradingStatus entry;
            while (true) {
                // The scan runs off the end only when no entry matched; entry is then null and the
                // result falls back to UNKNOWN.
                if (i >= length) {
                    entry = null;
                    break;
                }
                entry = values[i];
                if (Intrinsics.areEqual(entry.getApiValue(), status) && entry != GradingStatus.UNKNOWN) {
                    break;
                }
                i++;
            }
            // For example, "done" returns DONE, while "pending" or a null status returns UNKNOWN,
            // because areEqual treats null safely and no api value is null.
            if (entry == null) {
                return GradingStatus.UNKNOWN;
            }
            return entry;
        }

        /**
         * The marker is ignored; this overload only forwards to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
