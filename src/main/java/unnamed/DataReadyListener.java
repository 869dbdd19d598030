package unnamed;

/**
 * Callback given an offer link and its pending action together.
 */
public interface DataReadyListener {
    void onDataReady(OfferLink link, PendingAction action);
}
