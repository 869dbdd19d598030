/*
 * Picks the base plan from a billing product's subscription offers, then the recurring price phase
 * within that plan. getBasePricingPhase builds on getBaseSubscriptionOffer, so both use the same
 * choice of offer. Both return null for a product with no offers.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.ProductDetails;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ProductDetailsExtKt {

    /**
     * Returns the first offer with no offer id. If none has one, it falls back to the last offer
     * in the list; null for a product with no offers (a one-time product).
     */
    public static final ProductDetails.SubscriptionOfferDetails getBaseSubscriptionOffer(final ProductDetails productDetails) {
        Intrinsics.checkNotNullParameter(productDetails, "<this>");
        List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetailsList = productDetails.getSubscriptionOfferDetails();
        // A null offer list is treated as empty, so both the search and the lastOrNull fallback
        // end in null.
        List subscriptionOfferDetails = subscriptionOfferDetailsList != null ? subscriptionOfferDetailsList : CollectionsKt.emptyList();
        Iterator iterator = subscriptionOfferDetails.iterator();
        Object firstOrNull;
        while (true) {
            if (iterator.hasNext()) {
                Object obj = iterator.next();
                // An offer without an offer id is the base plan
                if (((ProductDetails.SubscriptionOfferDetails) obj).getOfferId() == null) {
                    firstOrNull = obj;
                    break;
                }
            } else {
                firstOrNull = null;
                break;
            }
        }
        ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) firstOrNull;
        // When no offer lacks an id, the last offer is used, so a list made up only of offers with
        // ids still yields one.
        if (offer == null) {
            offer = (ProductDetails.SubscriptionOfferDetails) CollectionsKt.lastOrNull(subscriptionOfferDetails);
        }
        return offer;
    }

    /**
     * Scans the base offer's pricing phases from last to first for one with recurrence mode 1. For
     * modes [2, 3, 1] that is the last phase; for [2, 3], where none matches, the first phase is
     * returned instead.
     */
    public static final ProductDetails.PricingPhase getBasePricingPhase(final ProductDetails productDetails) {
        Intrinsics.checkNotNullParameter(productDetails, "<this>");
        final ProductDetails.SubscriptionOfferDetails subscriptionOffer = getBaseSubscriptionOffer(productDetails);
        ProductDetails.PricingPhase pricingPhase = null;
        Object firstItem;
        if (subscriptionOffer != null) {
            List<ProductDetails.PricingPhase> paymentPriceList = subscriptionOffer.getPricingPhases().getPricingPhaseList();
            Intrinsics.checkNotNullExpressionValue(paymentPriceList, "getPricingPhaseList(...)");
            // Starting the iterator at size places it past the last element, so previous() walks
            // the list backward.
            ListIterator<ProductDetails.PricingPhase> listIterator = paymentPriceList.listIterator(paymentPriceList.size());
            firstItem = null;
            while (listIterator.hasPrevious()) {
                boolean recurring;
                Object lastPhase = listIterator.previous();
                if (((ProductDetails.PricingPhase) lastPhase).getRecurrenceMode() == 1) {
                    recurring = true;
                } else {
                    recurring = false;
                }
                if (recurring) {
                    firstItem = lastPhase;
                    break;
                }
            }
            if (firstItem == null) {
                // Kotlin's first throws NoSuchElementException if the offer's phase list is empty.
                firstItem = CollectionsKt.first(paymentPriceList);
            }
            pricingPhase = (ProductDetails.PricingPhase) firstItem;
        }
        return pricingPhase;
    }

}
