/*
 * Handles callbacks from the purchase sheet, with kind picking the behaviour. Kind 0 receives a
 * clicked TransactionPackageItem, passes it to the owner's optional paymentNavigator and dismisses
 * the sheet. Any other kind receives a list and submits it to the owner's purchaseOptionAdapter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseSheetHandler implements Function1 {
    public final int kind;
    public final PaymentPackageListFragment owner;

    public PurchaseSheetHandler(PaymentPackageListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                TransactionPackageItem item = (TransactionPackageItem) arg;
                int defaultZero = PaymentPackageListFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(item, "item");
                Function1 callback = owner.paymentNavigator;
                if (callback != null) {
                    callback.invoke(item);
                }
                // The sheet is dismissed even when no navigator is set.
                owner.dismiss();
                return unit;

            default:
                List types = (List) arg;
                PaymentOptionAdapter adapter = owner.purchaseOptionAdapter;
                // The adapter must be set before any list arrives; otherwise this throws
                // UninitializedPropertyAccessException.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("purchaseOptionAdapter");
                    throw null;
                }
                adapter.submitList(types);
                return unit;
        }
    }
}
