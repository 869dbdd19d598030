/*
 * Turns a billing product-details response into an observer signal. Response code 0, the library's
 * OK code, emits the product details list. Any other code emits a RuntimeException whose message
 * carries the billing debug message.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsHandler implements ProductDetailsResponseListener {
    public final DisposableObserverBridge observer;

    public ProductDetailsHandler(DisposableObserverBridge disposableObserverBridge) {
        this.observer = disposableObserverBridge;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
        Intrinsics.checkNotNullParameter(billingResult, "result");
        Intrinsics.checkNotNullParameter(queryProductDetailsResult, "detailsList");
        if (billingResult.getResponseCode() == 0) {
            this.observer.onNext(queryProductDetailsResult.getProductDetailsList());
            return;
        }
        // Example: a failed query with debug message "timeout" yields the message "Query failed:
        // timeout".
        this.observer.onErrorSafely(new RuntimeException("Query failed: " + billingResult.getDebugMessage()));
    }
}
