package unnamed;

/**
 * What a campaign fetch for one screen yields (CampaignPopupManager.tryShowCampaign): a popup to
 * show ({@link CampaignPopupWrapper}) or none ({@link EmptyFactory#INSTANCE}).
 */
public abstract class PopupPayload {
}
