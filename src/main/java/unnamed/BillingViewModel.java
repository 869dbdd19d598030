package unnamed;

/**
 * The repository is set once, when the object is built, and never changes.
 */
public final class BillingViewModel extends WidgetTextHelper {
    public final BillingRepository billingRepository;

    public BillingViewModel(BillingRepository billingRepository) {
        c17.m(billingRepository, "billingRepository");
        this.billingRepository = billingRepository;
    }
}
