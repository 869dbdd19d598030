package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum SessionStatus {

    ACTIVE("active"),
    PROCESSING("processing"),
    DONE("done"),
    FAILED("failed"),
    ABANDONED("abandoned"),

    /** Unknown status from API - defaults to this for forward compatibility */
    UNKNOWN("");

    public final String getApiValue() {
        return this.apiValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Only DONE and FAILED count as finished. ACTIVE, PROCESSING, ABANDONED and UNKNOWN do not.
     */
    public final boolean isGradingFinished() {
        return this == DONE || this == FAILED;
    }

    /**
     * Built once from values(), and getEntries returns this same instance.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Companion object with utility functions.
     */
    public static final Companion Companion;

    /** API representation of the status */
    private final String apiValue;

    SessionStatus(String apiValue) {
        this.apiValue = apiValue;
    }

    static {
        Companion = new Companion((DefaultConstructorMarker) null);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /** Maps an API value to its status, falling back to {@link #UNKNOWN}. */
        public final SessionStatus fromApi(String value) {
            for (SessionStatus status : SessionStatus.values()) {
                // UNKNOWN is skipped so that an empty string is not matched against it. Null,
                // empty and unrecognised values all reach the fallback instead.
                if (Intrinsics.areEqual(status.getApiValue(), value) && status != SessionStatus.UNKNOWN) {
                    return status;
                }
            }
            return SessionStatus.UNKNOWN;
        }
    }

}
