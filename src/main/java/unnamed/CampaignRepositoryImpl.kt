package unnamed

/** Holds the campaign API; its callers (home banners, popup manager) call the API directly. */
class CampaignRepositoryImpl(@JvmField val api: CampaignBannerApi) : CampaignRepository
