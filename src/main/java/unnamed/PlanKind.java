package unnamed;

/** Which layout of the account card shows: the buy-pro block, the plan card or the pro-expired block. */
public enum PlanKind {
    FREE,
    CARD,
    PRO_EXPIRED
}
