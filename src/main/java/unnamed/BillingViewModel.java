/*
 * View model holding one required BillingRepository. The constructor rejects a null repository
 * through Intrinsics.checkNotNullParameter before storing it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BillingViewModel extends WidgetTextHelper {
    public final BillingRepository billingRepository;

    public BillingViewModel(BillingRepository billingRepository) {
        Intrinsics.checkNotNullParameter(billingRepository, "billingRepository");
        this.billingRepository = billingRepository;
    }
}
