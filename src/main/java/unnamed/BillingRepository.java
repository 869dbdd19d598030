package unnamed;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BillingRepository implements BillingSource, PurchasesUpdatedListener {
    public final BillingClient billingClient;
    public final Scheduler purchaseUpdates;
    public final Scheduler purchaseResults;

    /**
     * Registers this object as the purchase listener. Pending purchases are enabled for one-time
     * products only.
     */
    public BillingRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        BillingClient build = BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        this.billingClient = build;
        this.purchaseUpdates = new Scheduler();
        this.purchaseResults = new Scheduler();
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Every result is emitted before any purchase, including cancels and failures, so
        // observers of this stream see all outcomes.
        this.purchaseResults.emit(billingResult);
        // Code 0 is OK and code 1 is user cancel. An OK result with a null list emits no purchase
        // and is logged as a failure.
        if (billingResult.getResponseCode() == 0 && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                LogTree logger = LoggerHolder.logger;
                logger.tag("BillingRepo");
                logger.debug("Purchase received: " + purchase.getProducts());
                this.purchaseUpdates.emit(purchase);
            }
            return;
        }
        if (billingResult.getResponseCode() == 1) {
            LogTree logger2 = LoggerHolder.logger;
            logger2.tag("BillingRepo");
            logger2.debug("User canceled purchase");
        } else {
            LogTree logger3 = LoggerHolder.logger;
            logger3.tag("BillingRepo");
            logger3.error(InlineHelpers.concat("Purchase failed: ", billingResult.getDebugMessage()));
        }
    }
}
