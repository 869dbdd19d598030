package unnamed;

/** The unit printed after a paywall row's main price (the row picks its label by ordinal). */
public enum PriceType {
    MONTH,
    LIFETIME,
    NONE
}
