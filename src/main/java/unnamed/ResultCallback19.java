/*
 * Declares one callback that receives an OfferLink and a DeferredAction2 together.
 */
package unnamed;

public interface ResultCallback19 {
    void onResult(final OfferLink optOffer, final DeferredAction2 consentRequest);
}
