package unnamed

/** Loads one page of the reading hub's feed through [repository]; levels is sent as the "levels" query. */
class GetFeedUseCase(@JvmField val repository: DiscoveryReadingRepositoryImpl) : WidgetTextHelper() {
    fun execute(tab: String?, topic: String?, page: Int, size: Int, levels: String?) =
        repository.getFeed(tab, topic, page, size, levels)
}
