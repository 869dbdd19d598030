package unnamed;

/**
 * What SubscriptionState.buildPlanState derives from the stored expiries for the account card. It
 * only reads purchase records; it grants nothing.
 */
public final class PlanResult {
    public final PlanKind layout;
    public final PlanState main;
    public final PlanState sub;
    public final PlanAction action;
    public final int masterTrials;

    /** The last argument is the Kotlin default-argument mask; the defaults (null, 0) equal the values callers pass. */
    public PlanResult(PlanKind layout, PlanState main, PlanState sub, PlanAction action, int masterTrials, int defaultsMask) {
        this.layout = layout;
        this.main = main;
        this.sub = sub;
        this.action = action;
        this.masterTrials = masterTrials;
    }
}
