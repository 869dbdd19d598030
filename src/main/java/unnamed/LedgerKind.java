package unnamed;

/**
 * The kind of a campaign event recorded in the impression ledger (CampaignImpression.type):
 * PromoTrackingCoroutine records impressions and dismissals.
 */
public enum LedgerKind {
    IMPRESSION,
    DISMISS
}
