package unnamed

/**
 * Holds a single news id, tagged with the key "newsId".
 */
data class ReadingFavoriteRequest(
    @ivb("newsId") val newsId: String
)
