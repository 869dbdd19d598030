package unnamed

import io.reactivex.rxjava3.core.Single

/**
 * The discovery-reading data layer (backend v1/discovery/reading): the feed, search, articles and favourites.
 * Its callers also name it OfflineStore (the activity component's provider), ArticleRepository, ReadingRepository
 * and FavoriteRepository. A response whose code is not 0 fails the request.
 */
class DiscoveryReadingRepositoryImpl(
    @JvmField val api: ReadingApi,
    @JvmField val feedMapper: FeedMapper,
    @JvmField val articleMapper: CardModelMapper,
) {

    fun getFeed(tab: String?, topic: String?, page: Int, size: Int, levels: String?): Single<ReadingFeedEntity> =
        api.getFeed(tab, topic, page, size, levels).map { response ->
            checkResponseCode(response.code, "feed($tab, $topic, $page)")
            feedMapper.map(response.data)
        }

    fun search(query: String, page: Int, size: Int): Single<ReadingFeedEntity> =
        api.search(query, page, size).map { response -> toSearchPage(response, query) }

    fun toSearchPage(response: DataResponse2, query: String): ReadingFeedEntity {
        checkResponseCode(response.code, "search($query)")
        return feedMapper.map(response.data)
    }

    /**
     * Fails when the id is blank, the code is not 0 or the response carries no article.
     */
    fun getArticle(id: String): Single<ReadingArticleEntity> {
        require(id.isNotBlank()) { "article id can not be blank" }
        return api.getArticle(id).map { response ->
            checkResponseCode(response.code, "article($id)")
            val dto = response.getData() ?: throw IllegalStateException("article($id): no data")
            articleMapper.mapCard(dto)
        }
    }

    /**
     * Adds or removes the favourite; the server's favorited value wins, else the requested one.
     */
    fun setFavorite(newsId: String, favorite: Boolean): Single<Boolean> {
        val call = if (favorite) api.addFavorite(ReadingFavoriteRequest(newsId)) else api.deleteFavorite(newsId)
        return call.map { response ->
            checkResponseCode(response.code, "favorite($newsId, $favorite)")
            response.data?.favorited ?: favorite
        }
    }

    companion object {
        @JvmStatic
        fun checkResponseCode(code: Int, label: String) {
            if (code != 0) throw IllegalStateException("$label failed with code=$code")
        }
    }
}
