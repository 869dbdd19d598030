package unnamed

/** Adds or removes a reading article's favourite through [repository]. */
class SetFavoriteUseCase(@JvmField val repository: DiscoveryReadingRepositoryImpl) : WidgetTextHelper() {
    fun execute(newsId: String, favorite: Boolean) = repository.setFavorite(newsId, favorite)
}
