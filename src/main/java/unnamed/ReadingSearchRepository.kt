package unnamed

/** The reading search screen's access to [repository] (backend v1/discovery/reading/search). */
class ReadingSearchRepository(@JvmField val repository: DiscoveryReadingRepositoryImpl) : WidgetTextHelper() {
    fun execute(query: String, page: Int, size: Int) = repository.search(query, page, size)
}
