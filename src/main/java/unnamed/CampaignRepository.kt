package unnamed

/** The campaign source the home view model and the popup manager are given; CampaignRepositoryImpl is the one bound. */
interface CampaignRepository
