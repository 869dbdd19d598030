package unnamed;

/** The plan a slot of the account card stands for. */
public enum PlanTier {
    PRO,
    MASTER
}
