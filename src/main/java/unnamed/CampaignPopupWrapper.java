package unnamed;

/**
 * A fetched campaign popup, waiting to be shown (ActionDispatcher2 kind 15 wraps the response's item).
 */
public final class CampaignPopupWrapper extends PopupPayload {
    public final CampaignPopupItem item;

    public CampaignPopupWrapper(CampaignPopupItem item) {
        this.item = item;
    }
}
