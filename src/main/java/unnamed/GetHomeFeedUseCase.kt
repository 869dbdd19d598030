package unnamed

/** The home feed request (GET /v7/home) that HomeViewModel2 runs through [api]. */
class GetHomeFeedUseCase(@JvmField val api: ApiService)
