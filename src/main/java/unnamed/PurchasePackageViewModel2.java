package unnamed;

public final class PurchasePackageViewModel2 extends BaseViewModel {
    public final PurchasePackageRepository purchaseRepository;

    public PurchasePackageViewModel2(PurchasePackageRepository purchasePackageRepository) {
        // The repository is checked through c17.m, with its parameter name, before it is stored.
        c17.m(purchasePackageRepository, "purchasePackageRepository");
        this.purchaseRepository = purchasePackageRepository;
    }
}
