package unnamed;

/** Status of one plan slot on the account card; SubscriptionState switches on the ordinals in this order. */
public enum PlanStatus {
    NONE,
    ACTIVE,
    LIFETIME,
    EXPIRED
}
