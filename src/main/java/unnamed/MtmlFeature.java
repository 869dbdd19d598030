/*
 * Two features, each mapped to a short value string and a display name.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public enum MtmlFeature {
    MTML_INTEGRITY_DETECT,
    MTML_APP_EVENT_PREDICTION;

    /**
     * The default branch cannot be reached while only these two constants exist.
     */
    public final String getValue() {
        switch (this) {
            case MTML_INTEGRITY_DETECT:
                return "integrity_detect";
            case MTML_APP_EVENT_PREDICTION:
                return "app_event_pred";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final String getDisplayName() {
        switch (this) {
            case MTML_INTEGRITY_DETECT:
                return "MTML_INTEGRITY_DETECT";
            case MTML_APP_EVENT_PREDICTION:
                // The display name of MTML_APP_EVENT_PREDICTION is shortened and differs from
                // name().
                return "MTML_APP_EVENT_PRED";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
