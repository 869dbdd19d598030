/*
 * Serves two callbacks: a value getter that returns a fixed message string, and a billing
 * purchase-update listener that hands each update on.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class BillingListener implements InsetsMapper, PurchasesUpdatedListener {

    @Override
    public Object get()
    {
        List priorityOrder = ProviderState.PRIORITY_ORDER;


        return "Access to platform data before init";
    }


    @Override
    public void onPurchasesUpdated(BillingResult result, List purchases)
    {
        // Both the billing result and the purchase list are passed on unchanged.
        com.inmobi.media.x30.b(result, purchases);
    }
}
