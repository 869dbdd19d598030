package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PurchasePackageViewModel2 extends BaseViewModel {
    public final PurchasePackageRepository purchaseRepository;

    public PurchasePackageViewModel2(PurchasePackageRepository purchasePackageRepository) {
        // The repository is checked through Intrinsics.checkNotNullParameter, with its parameter name, before it is stored.
        Intrinsics.checkNotNullParameter(purchasePackageRepository, "purchasePackageRepository");
        this.purchaseRepository = purchasePackageRepository;
    }

    /** Nothing is loaded up front, so there is nothing to reload. */
    @Override
    public void refresh() {
    }
}
