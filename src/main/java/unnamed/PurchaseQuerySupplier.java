/*
 * Handles a bridge event in one of two ways, chosen by kind. Kind 0 queries in-app purchases
 * asynchronously and hands the result to an IndexedCallback holding the bridge and the repository.
 * Any other kind emits true at once when the billing client is ready. Otherwise it starts a
 * connection whose callback receives the bridge.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;

public final class PurchaseQuerySupplier implements EventListener2 {

    public final int kind;
    public final BillingRepository repository;

    public PurchaseQuerySupplier(BillingRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final void onEvent(DisposableObserverBridge bridge) {
        switch (kind) {
            case 0: {
                QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
                BillingRepository repository = this.repository;
                repository.billingClient.queryPurchasesAsync(params, new IndexedCallback(10, bridge, repository));
                return;
            }
            default: {
                BillingClient client = this.repository.billingClient;
                if (client.isReady()) {
                    bridge.onNext(Boolean.TRUE);
                } else {
                    // Nothing is emitted here; any result reaches the bridge through the
                    // connection callback.
                    client.startConnection(new DelegatingCallback2(bridge, 16));
                }
                return;
            }
        }
    }
}
