/*
 * Holds one engaged-click record: the action, profile, source, two optional scores and the
 * interaction time in milliseconds. toString turns the action and source codes into readable names
 * for logging.
 */
package unnamed;

public final class EngagedClickEvent {
    public final long interactionDurationMs;
    public final int engagedClickAction;
    public final UserProfile2 profile;
    public final Double ambientDiff;
    public final Double diffScore;
    public final int source;

    public EngagedClickEvent(int n, UserProfile2 userProfile, int n2, Double d, Double d2, long l) {
        Helpers.requireNonNullParam(n, "engagedClickAction");
        Helpers.requireNonNullParam(n2, "source");
        this.engagedClickAction = n;
        this.profile = userProfile;
        this.source = n2;
        this.diffScore = d;
        this.ambientDiff = d2;
        this.interactionDurationMs = l;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("engagedClickAction - ");
        int n = this.engagedClickAction;
        // Action codes 1, 2 and 3 print as EXPAND, COLLAPSE and VISUAL_DIFF; any other code prints
        // as "null".
        stringBuilder.append(n != 1 ? (n != 2 ? (n != 3 ? "null" : "VISUAL_DIFF") : "COLLAPSE") : "EXPAND");
        stringBuilder.append(", profile - ");
        stringBuilder.append(this.profile);
        stringBuilder.append(", source - ");
        // The source code is turned into a name by FragmentStateUtils.bidAttributeName.
        stringBuilder.append(FragmentStateUtils.bidAttributeName(this.source));
        stringBuilder.append(", diffScore - ");
        stringBuilder.append(this.diffScore);
        stringBuilder.append(", ambientDiff - ");
        stringBuilder.append(this.ambientDiff);
        stringBuilder.append(", interactionDurationMs - ");
        stringBuilder.append(this.interactionDurationMs);
        return stringBuilder.toString();
    }
}
