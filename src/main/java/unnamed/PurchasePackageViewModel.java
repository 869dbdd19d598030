/*
 * View model that exposes the repository's stream of transaction packages; invoke delegates
 * straight to the repository, so each call returns whatever Observable the repository produces.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class PurchasePackageViewModel
extends WidgetTextHelper {
    public final PurchasePackageRepository repository;

    public PurchasePackageViewModel(PurchasePackageRepository purchasePackageRepository) {
        // Construction without a repository fails at once with a null-parameter exception.
        Intrinsics.checkNotNullParameter(purchasePackageRepository, "purchasePackageRepository");
        this.repository = purchasePackageRepository;
    }

    /** The plans: the pro and combo-AI package lists. */
    public final Observable<TransactionDataModel> invoke() {
        return repository.getTransactionPackages();
    }
}
