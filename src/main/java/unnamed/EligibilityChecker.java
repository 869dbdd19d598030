package unnamed;

import androidx.work.Constraints;
import androidx.work.impl.model.WorkSpec;
import kotlinx.coroutines.flow.Flow;

/**
 * Cart eligibility and blocking checks, plus a producer built from network constraints.
 * (A copy of a newer WorkManager's constraint controller: the cart is a WorkSpec, the constraints WorkManager's, the
 * producer a Flow.)
 */
public interface EligibilityChecker {
    public boolean isEligible(WorkSpec cart);
    public boolean isBlocked(WorkSpec cart);
    public Flow createProducer(Constraints constraints);
}
