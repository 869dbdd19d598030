package unnamed

/** The save-word screen's image search: Google image results for a word through [api] (searchGoogleImages). */
class GetGoogleImagesUseCase(@JvmField val api: ApiService)
