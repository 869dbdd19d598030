/*
 * Wraps a Play Billing client that reports purchase results back to this object. Each result is
 * published on purchaseResults and, on success, each purchase on purchaseUpdates;
 * queryOwnedPurchases runs an in-app query, then a subscription query, and merges the two lists.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class BillingRepository implements PurchasesUpdatedListener {
    public final BillingClient billingClient;
    public final PublishSubject<Purchase> purchaseUpdates;
    public final PublishSubject<BillingResult> purchaseResults;

    public BillingRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Registers this object as the purchase listener and enables pending purchases for
        // one-time products.
        BillingClient build = BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        this.billingClient = build;
        // PublishSubjects pass on only events emitted after a subscriber joins, so earlier
        // purchases are not replayed.
        this.purchaseUpdates = PublishSubject.create();
        this.purchaseResults = PublishSubject.create();
    }

    /** The account's purchases as the store lists them: in-app ones, then subscriptions; a failed query fails it. */
    public final Single<List<Purchase>> queryOwnedPurchases() {
        // The subscription query starts inside the in-app callback, so it runs only after the
        // in-app query succeeds; a non-zero code (not OK) errors the Single and the second query
        // never starts.
        return Single.create(emitter -> billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), (inappResult, inapp) -> {
            if (inappResult.getResponseCode() != 0) {
                emitter.onError(new RuntimeException("Query INAPP failed: " + inappResult.getDebugMessage()));
                return;
            }
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), (subsResult, subs) -> {
                if (subsResult.getResponseCode() != 0) {
                    emitter.onError(new RuntimeException("Query SUBS failed: " + subsResult.getDebugMessage()));
                    return;
                }
                // Builds a new list with the in-app purchases first, then appends the
                // subscriptions.
                List<Purchase> owned = new ArrayList<>(inapp);
                owned.addAll(subs);
                emitter.onSuccess(owned);
            });
        }));
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Every result, including cancels and failures, is published before the branches below.
        this.purchaseResults.onNext(billingResult);
        // Code 0 is OK; an OK result with a null list publishes no purchase and falls through to
        // the failure log. Code 1 below is a user cancel.
        if (billingResult.getResponseCode() == 0 && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                Timber.Tree logger = Timber.tag("BillingRepo");
                logger.d("Purchase received: " + purchase.getProducts());
                this.purchaseUpdates.onNext(purchase);
            }
            return;
        }
        if (billingResult.getResponseCode() == 1) {
            Timber.Tree logger2 = Timber.tag("BillingRepo");
            logger2.d("User canceled purchase");
        } else {
            Timber.Tree logger3 = Timber.tag("BillingRepo");
            logger3.e("Purchase failed: " + billingResult.getDebugMessage());
        }
    }
}
