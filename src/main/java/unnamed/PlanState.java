package unnamed;

/** One slot of the account card: tier, status and expiry (null unless active). */
public final class PlanState {
    public final PlanTier tier;
    public final PlanStatus status;
    public final Long expiry;

    public PlanState(PlanTier tier, PlanStatus status, Long expiry) {
        this.tier = tier;
        this.status = status;
        this.expiry = expiry;
    }
}
