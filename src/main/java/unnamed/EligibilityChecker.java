package unnamed;

/**
 * Cart eligibility and blocking checks, plus a producer built from network constraints.
 */
public interface EligibilityChecker {
    public boolean isEligible(CartState cart);
    public boolean isBlocked(CartState cart);
    public CallbackFlowProducer createProducer(NetworkConstraints constraints);
}
