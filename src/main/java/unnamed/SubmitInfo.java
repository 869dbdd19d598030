package unnamed;

/**
 * A speaking-test submit held back under its session id (AnalyticsTracker2.sentKeys): the same
 * values AnalyticsTracker2.trackSubmit logs at once for the other sessions.
 */
public final class SubmitInfo {
    public final int answeredCount;
    public final int durationSec;
    public final String testId;
    public final boolean endedEarly;

    public SubmitInfo(int answeredCount, int durationSec, String testId, boolean endedEarly) {
        this.answeredCount = answeredCount;
        this.durationSec = durationSec;
        this.testId = testId;
        this.endedEarly = endedEarly;
    }
}
